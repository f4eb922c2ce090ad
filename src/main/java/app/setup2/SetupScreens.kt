/*
 * Renders the device setup flow: a list of setup guides, then a paged walk through one guide's
 * steps, with screenshots, copyable values and troubleshooting tips. SetupScreen reads
 * SetupGuideViewModel state and chooses between loading, error, guide list and step page. Every user
 * action goes back to the view model, except the open screenshot URL, which the screen holds
 * itself. Step text is parsed with one shared pattern in two ways: StyledText draws it inline, and
 * ValueRows lists its values as rows. Remote screenshots go through one shared bitmap cache, so a
 * thumbnail that has loaded shows at once in the full-screen viewer.
 */
@file:JvmName("SetupScreensKt")
@file:JvmMultifileClass

package app.setup2

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.LruCache
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DesktopWindows
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Laptop
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.PhoneIphone
import androidx.compose.material.icons.filled.Router
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.torrolin.protect.R
import com.torrolin.protect.domain.model.SetupGuide
import com.torrolin.protect.domain.model.SetupStep
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.BorderLight
import theme.BorderSubtle
import theme.Brand
import theme.CardBackground
import theme.ChosenBackground
import theme.ChosenBorder
import theme.ChosenText
import theme.CompletedColor
import theme.ContentText
import theme.PrimarySoft
import theme.SurfaceMuted
import theme.TextMuted
import theme.TextPrimary
import theme.TextSecondary
import theme.TextTertiary
import ui.PrimaryButton
import ui.screenBackground

/**
 * Composables of the device setup guide screen.
 */

// ── Template processing ────────────────────────────────────────────────────

/** Matches `[[KEY]]` (inline icon) and `{{KEY}}` (value resolved from the guide's values) tokens. */
private val templatePattern = Regex("""\[\[([^\]]+)]]|\{\{([^}]+)}}""")

// ── Image loading cache ─────────────────────────────────────────────────────

private val imageCache = LruCache<String, ImageBitmap>(16)

// ── Remote image downloader ────────────────────────────────────────────────

@Composable
private fun rememberImage(url: String): ImageBitmap? {
    // Checks the shared LruCache (up to 16 entries) before composing, so a URL already loaded by a
    // thumbnail or by the viewer starts out non-null and shows no spinner.
    val cached = imageCache.get(url)
    // produceState is keyed on the URL, so a different URL restarts the load, while recompositions
    // with the same URL reuse the running or finished result.
    return produceState<ImageBitmap?>(initialValue = cached, url) {
        // The state itself is not keyed on the URL and would still hold the previous URL's image,
        // so it starts again from this URL's cached image (or null).
        value = cached
        // A cache hit is already shown, so there is nothing to fetch.
        if (value != null) return@produceState
        // The network read and the bitmap decode run on the IO dispatcher, off the main thread
        // that composes the UI.
        val loaded = withContext(Dispatchers.IO) {
            try {
                downloadBitmap(url)
            } catch (e: IOException) {
                // An IOException becomes null instead of crashing the composition, and the caller
                // keeps showing its loading indicator.
                null
            }
        }
        // Only successful loads are cached; a failed URL is not remembered, so it is fetched again
        // the next time it enters composition.
        if (loaded != null) {
            imageCache.put(url, loaded)
            value = loaded
        }
    }.value
}

/**
 * Returns null for a non-2xx response or for bytes that do not decode; connection and read errors
 * come out as IOException, which rememberImage turns into null.
 * A URL that is not http or https (a file: or ftp: address, say) gives null too.
 */
@Throws(IOException::class)
private fun downloadBitmap(url: String): ImageBitmap? {
    // Only an http or https URL opens an HttpURLConnection; any other scheme gives no image.
    val connection = URL(url).openConnection() as? HttpURLConnection ?: return null
    // Timeouts are in milliseconds: 10 s to connect and 15 s between reads, so a stalled server
    // cannot keep a screenshot spinner going forever.
    connection.connectTimeout = 10_000
    connection.readTimeout = 15_000
    val bytes = try {
        // Returning from inside try still runs the finally block, so the connection is
        // disconnected on this early exit too.
        if (connection.responseCode !in 200..299) return null
        // The whole body is read into memory because BitmapFactory decodes the byte array twice
        // below: once for the bounds and once for the pixels.
        connection.inputStream.use { it.readBytes() }
    } finally {
        // disconnect runs after the bytes have been read or the read has failed, and before any
        // decoding.
        connection.disconnect()
    }

    // Downscale by powers of two while the decoded width stays at least 1080px
    val opts = BitmapFactory.Options()
    // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixel memory
    // is allocated.
    opts.inJustDecodeBounds = true
    // If the bytes are not an image, outWidth stays negative, the loop below never runs, and the
    // real decode returns null.
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
    // BitmapFactory rounds inSampleSize down to a power of two, so the sample size is only ever
    // doubled.
    var sampleSize = 1
    // The sample size doubles only while the halved width would still be at least 1080 px. For a
    // 4000 px image, 4000/2 = 2000 passes, then 4000/4 = 1000 fails, giving 2 and a width of 2000.
    // For 2160 px the result is 2 and a width of exactly 1080. Any image narrower than 2160 px
    // keeps sample size 1.
    while (opts.outWidth / sampleSize / 2 >= 1080) sampleSize *= 2
    // A fresh Options object is used, because the first one still has inJustDecodeBounds set and
    // would decode no pixels.
    val decodeOpts = BitmapFactory.Options().apply {
        inSampleSize = sampleSize
    }
    val decoded = BitmapFactory.decodeByteArray(
        bytes, 0, bytes.size, decodeOpts,
    ) ?: return null
    return decoded.asImageBitmap()
}

/** Copies the given text to the clipboard and confirms it with a toast. */
@Composable
private fun rememberCopyHandler(): (String) -> Unit {
    // These three values are captured from composition because the returned lambda runs later from
    // a click, outside any composable scope.
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    val copiedMessage = stringResource(R.string.copied)
    // The remember is keyed on all three inputs, so the handler stays the same object across
    // recompositions and is rebuilt only when the clipboard, the context or the localized message
    // changes.
    return remember(clipboard, context, copiedMessage) {
        { text: String ->
            clipboard.setText(AnnotatedString(text))
            // The toast is shown on every copy, even when the same text is copied again.
            Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}

// ── Screen wrappers ─────────────────────────────────────────────────────────

@Composable
fun SetupScreen(
    onBack: () -> Unit,
    viewModel: SetupGuideViewModel = hiltViewModel(),
) {
    // The view model state is collected as Compose state, so any change to it recomposes the whole
    // screen.
    val state by viewModel.state.collectAsState()
    // The URL of the screenshot open in the viewer is kept here, not in the view model; null means
    // no viewer is shown.
    var viewerUrl by remember { mutableStateOf<String?>(null) }
    // System back is taken over only while a guide is open, and then it returns to the list. On
    // the list, back is left to the host.
    BackHandler(enabled = state.selectedGuide != null) { viewModel.closeGuide() }
    Column(modifier = Modifier.fillMaxSize().screenBackground()) {
        // The selected index is checked with getOrNull, so a stale index gives a null guide and
        // the generic title.
        val guide = state.selectedGuide?.let { state.guides.getOrNull(it) }
        // The title is the open guide's label, or the generic setup title when no guide is open.
        val title = guide?.label ?: stringResource(R.string.setup_title)
        SetupTopBar(
            title = title,
            onBack = { if (guide != null) viewModel.closeGuide() else onBack() },
        )
        // The target combines loading, step and selected guide, so changing any of them, including
        // moving to the next step, runs the fade transition.
        AnimatedContent(
            targetState = Triple(state.loading, state.step, state.selectedGuide),
            modifier = Modifier.weight(1f),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "setup",
        ) { (loading, step, selected) ->
            val guides = state.guides
            // The order of the branches matters. Loading wins over everything. An empty guide list
            // after loading counts as a load failure. Then no selection shows the list, and
            // otherwise the step page is shown.
            when {
                loading -> LoadingState()
                // Retry is wired to the view model's reload.
                guides.isEmpty() -> ErrorState(onRetry = viewModel::reload)
                // GuideList reports indices into the full guides list, which is what openGuide and
                // the getOrNull lookup below expect.
                selected == null -> GuideList(
                    guides = guides,
                    chosenDevices = state.protectedDevices,
                    onSelect = viewModel::openGuide,
                )
                else -> guides.getOrNull(selected)?.let { current ->
                    StepPage(
                        guide = current,
                        index = step,
                        onNext = viewModel::nextStep,
                        onBack = viewModel::previousStep,
                        onShot = { viewerUrl = it },
                    )
                }
            }
        }
    }
    // Clearing viewerUrl on dismiss removes the dialog from composition, which also throws away
    // its zoom and pan state.
    viewerUrl?.let { url ->
        ImageViewer(url, onDismiss = { viewerUrl = null })
    }
}

/**
 * Draws the top bar: a back arrow that calls onBack, followed by the title in the primary colour.
 */
@Composable
fun SetupTopBar(title: String, onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            // The back arrow carries a content description because it is the only labelled control
            // in this bar.
            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
        }
        Text(
            title,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/**
 * Draws a section heading in the large title style, with 6 dp of space below it.
 */
@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 6.dp),
        color = TextPrimary,
        style = MaterialTheme.typography.titleLarge,
    )
}

// ── Device Card ─────────────────────────────────────────────────────────────

@Composable
fun DeviceCard(
    guide: SetupGuide,
    chosen: Boolean,
    onClick: () -> Unit,
) {
    // The same shape is passed to clip and to border, so the click ripple, the background and the
    // outline share one rounded outline.
    val shape = RoundedCornerShape(22.dp)
    // The chosen flag switches the background, border, icon, icon tint and subtitle together; the
    // rest of the card does not depend on it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (chosen) ChosenBackground else CardBackground)
            .border(
                BorderStroke(1.dp, if (chosen) ChosenBorder else MaterialTheme.colorScheme.outlineVariant),
                shape,
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(if (chosen) CompletedColor else PrimarySoft),
            contentAlignment = Alignment.Center,
        ) {
            // Chosen cards show one fixed icon instead of the device icon.
            val icon: ImageVector = if (chosen) {
                Icons.Filled.Check
            } else {
                // The device string is matched exactly, and any value not listed falls through to
                // the else icon.
                when (guide.device) {
                    "iphone" -> Icons.Filled.PhoneIphone
                    "router" -> Icons.Filled.Router
                    "android" -> Icons.Filled.PhoneAndroid
                    "mac" -> Icons.Filled.Laptop
                    "windows" -> Icons.Filled.DesktopWindows
                    else -> Icons.Filled.Devices
                }
            }
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = if (chosen) Color.White else Brand,
            )
        }
        Spacer(modifier = Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(guide.label, color = TextPrimary, style = MaterialTheme.typography.titleMedium)
            // Only the "android" device gets this extra note under its label.
            if (guide.device == "android") {
                Text(
                    stringResource(R.string.not_fully_listed),
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Schedule,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = TextTertiary,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Chosen cards show the done text. Others show the estimated time, filled from the
                // number of steps and the guide's minutes; for example, 5 steps and 10 minutes are
                // passed as the arguments 5 and 10.
                val subtitle = if (chosen) {
                    stringResource(R.string.setup_done)
                } else {
                    stringResource(R.string.estimated_time, guide.steps.size, guide.minutes)
                }
                Text(
                    subtitle,
                    color = if (chosen) ChosenText else TextTertiary,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        // The trailing arrow is auto-mirrored, so it points the other way in right-to-left
        // layouts.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = TextTertiary)
    }
}

// ── Guide List ──────────────────────────────────────────────────────────────

@Composable
fun GuideList(
    guides: List<SetupGuide>,
    chosenDevices: Set<String>,
    onSelect: (Int) -> Unit,
) {
    // The context is taken during composition because the help button's click handler runs outside
    // composition.
    val context = LocalContext.current
    // withIndex is applied before filtering, so every entry keeps its position in the full guides
    // list. For guides [A chosen, B, C chosen], chosen is [(0, A), (2, C)] and others is [(1, B)].
    val chosen = guides.withIndex().filter { it.value.chosen }
    val others = guides.withIndex().filter { !it.value.chosen }

    // Without chosen guides all guides are listed in the first section
    val (primary, secondary) = if (chosen.isEmpty()) others to emptyList() else chosen to others

    // The list scrolls as one column, so there is no lazy loading; every card is composed at once.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .padding(bottom = 32.dp),
    ) {
        WelcomeHeader()
        Spacer(modifier = Modifier.height(22.dp))
        SectionTitle(stringResource(R.string.setup_instructions))
        // The destructured index is the original position, so tapping C in the example calls
        // onSelect(2), not 1.
        for ((index, guide) in primary) {
            DeviceCard(
                guide = guide,
                chosen = guide.device in chosenDevices,
                onClick = { onSelect(index) },
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
        // The "other devices" heading and hint appear only when there is something to put under
        // them.
        if (secondary.isNotEmpty()) {
            Spacer(modifier = Modifier.height(14.dp))
            SectionTitle(stringResource(R.string.other_devices))
            Text(
                stringResource(R.string.faded_guides_hint),
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(10.dp))
            for ((index, guide) in secondary) {
                DeviceCard(
                    guide = guide,
                    chosen = guide.device in chosenDevices,
                    onClick = { onSelect(index) },
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        // This button is always shown at the end of the list, below both sections.
        OutlinedButton(
            onClick = { openSetupHelp(context) },
            modifier = Modifier.fillMaxWidth().height(54.dp),
            shape = RoundedCornerShape(18.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
        ) {
            Text(stringResource(R.string.help_setting_up))
        }
    }
}

// ── Error State ─────────────────────────────────────────────────────────────

@Composable
fun ErrorState(onRetry: () -> Unit) {
    // Centres a load-failure message with a retry button in the free space.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.setup_load_failed),
            color = TextPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Tapping calls onRetry; this composable keeps no retry state of its own.
        OutlinedButton(onClick = onRetry, shape = RoundedCornerShape(16.dp)) {
            Text(stringResource(R.string.retry))
        }
    }
}

// ── Welcome Header ──────────────────────────────────────────────────────────

@Composable
fun WelcomeHeader() {
    // Draws a fixed greeting card at the top of the guide list; it takes no parameters and shows
    // only string resources.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(PrimarySoft)
            .padding(18.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Brand),
            contentAlignment = Alignment.Center,
        ) {
            // Shows a fixed icon on a brand-coloured tile.
            Icon(Icons.Filled.Devices, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
        }
        Spacer(modifier = Modifier.width(14.dp))
        Column {
            Text(
                stringResource(R.string.welcome_title),
                color = TextPrimary,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                stringResource(R.string.welcome_subtitle),
                color = TextMuted,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

// ── Loading State ────────────────────────────────────────────────────────────

@Composable
fun LoadingState() {
    // Shows a centred progress indicator and loading text while guides are fetched.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = Brand, strokeWidth = 3.dp)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(R.string.setup_loading),
            color = TextSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

// ── Step Navigation Bar ──────────────────────────────────────────────────────

@Composable
fun StepNavigationBar(
    isFirstStep: Boolean,
    isLast: Boolean,
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    // The bar is placed outside the step's scroll area, so it stays pinned at the bottom.
    // navigationBarsPadding keeps its buttons clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardBackground)
            .border(BorderStroke(1.dp, BorderSubtle))
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 12.dp),
    ) {
        // A hint line sits above the buttons on every step.
        Text(
            stringResource(R.string.step_hint),
            modifier = Modifier.fillMaxWidth(),
            color = TextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The previous button and its spacer are both left out on the first step, so the
            // primary button takes the full width.
            if (!isFirstStep) {
                OutlinedButton(
                    onClick = onBack,
                    modifier = Modifier.height(58.dp),
                    shape = RoundedCornerShape(20.dp),
                ) {
                    Text(stringResource(R.string.previous))
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
            // On the last step the label changes to finish, but the same onNext callback is still
            // called.
            PrimaryButton(
                stringResource(if (isLast) R.string.finish else R.string.next),
                onNext,
                Modifier.weight(1f),
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        }
    }
}

// ── Screenshot List ──────────────────────────────────────────────────────────

@Composable
fun ScreenshotItem(
    url: String,
    index: Int,
    onClick: () -> Unit,
) {
    // Here url is the screenshot URL; it goes through the shared cache and download path.
    val img = rememberImage(url)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(SurfaceMuted)
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant), RoundedCornerShape(18.dp))
            .clickable(enabled = img != null, onClick = onClick),
    ) {
        if (img != null) {
            Image(
                img,
                contentDescription = stringResource(R.string.screens, index),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        } else {
            // Placeholder while the screenshot is loading
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = TextTertiary,
                    strokeWidth = 2.dp,
                )
            }
        }
        // The badge is drawn after the image inside the Box, so it overlays the image's top-start
        // corner. index is 1-based, as passed in by StepPage.
        Text(
            stringResource(R.string.screens, index),
            modifier = Modifier
                .padding(10.dp)
                .clip(CircleShape)
                .background(TextPrimary.copy(alpha = 0.75f))
                .padding(horizontal = 10.dp, vertical = 3.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

// ── Step Page ────────────────────────────────────────────────────────────────

@Composable
fun StepPage(
    guide: SetupGuide,
    index: Int,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onShot: (String) -> Unit,
) {
    // An index outside the steps list draws nothing at all, not even the navigation bar.
    val step = guide.steps.getOrNull(index) ?: return
    val total = guide.steps.size
    // For a guide with 4 steps, only index 3 is the last step and shows finish.
    val isLast = index == total - 1
    // SetupScreen's AnimatedContent keys on the step, so each step is composed as its own content
    // and starts with its own scroll position.
    val scrollState = rememberScrollState()

    // The outer column splits the screen into a weighted scroll area and the fixed navigation bar
    // under it.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp),
        ) {
            // Step indicator
            StepIndicator(index, total)

            Spacer(modifier = Modifier.height(18.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(26.dp))
                    .background(CardBackground)
                    .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant), RoundedCornerShape(26.dp))
                    .padding(18.dp),
            ) {
                // Intro + step content
                if (index == 0 && guide.intro.isNotBlank()) {
                    Text(
                        guide.intro,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(PrimarySoft)
                            .padding(14.dp),
                        color = TextPrimary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                Row(verticalAlignment = Alignment.Top) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(13.dp))
                            .background(Brand),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The badge shows the 1-based step number: index 0 is shown as 1.
                        Text(
                            (index + 1).toString(),
                            color = Color.White,
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        // A blank title is skipped along with its spacer, so the detail text moves
                        // up.
                        if (step.title.isNotBlank()) {
                            Text(step.title, color = TextPrimary, style = MaterialTheme.typography.titleLarge)
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        // The detail text is drawn with inline icons and tappable values; the
                        // StepContent call below lists the same values again as rows with actions.
                        StyledText(
                            step.detail,
                            guide.values,
                            MaterialTheme.typography.bodyLarge.copy(fontSize = 17.sp, lineHeight = 31.sp),
                        )
                    }
                }

                // The template values are passed to StepContent so it can look up each {{KEY}} in
                // the detail text.
                StepContent(step, guide.values)

                // Screenshots
                step.screenshots.forEachIndexed { shotIndex, shot ->
                    Spacer(modifier = Modifier.height(14.dp))
                    // Screenshot numbering starts at 1. The click passes the URL up, and
                    // SetupScreen opens the viewer with it.
                    ScreenshotItem(shot, shotIndex + 1) { onShot(shot) }
                }
            }

            // Troubleshooting tips
            if (guide.troubleshooting.isNotEmpty()) {
                // Troubleshooting sits outside the step card and is shown on every step of a guide
                // that has tips.
                Spacer(modifier = Modifier.height(14.dp))
                // The guide is passed whole, because the section needs both its tips and its
                // values.
                TroubleshootingSection(guide)
            }
        }

        // Navigation
        StepNavigationBar(isFirstStep = index == 0, isLast = isLast, onNext = onNext, onBack = onBack)
    }
}

// ── Step Content ─────────────────────────────────────────────────────────────

@Composable
fun StepContent(step: SetupStep, values: Map<String, String>) {
    // Only the detail text is scanned, so the step title never produces value rows.
    ValueRows(step.detail, values)
}

/** Lists the `{{KEY}}` values of [text] with copy and, for web addresses, open actions. */
@Composable
fun ValueRows(text: String, values: Map<String, String>) {
    // Only group 2, the {{KEY}} form, is kept; [[KEY]] icon tokens match the same pattern but give
    // a null group 2 and are dropped. The list keeps order and duplicates, so a key used twice
    // gets two rows.
    val keys = templatePattern.findAll(text).mapNotNull { it.groups[2]?.value }.toList()
    // Returning before the spacer means text without values adds no space at all.
    if (keys.isEmpty()) return
    val copy = rememberCopyHandler()
    val context = LocalContext.current
    Spacer(modifier = Modifier.height(14.dp))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (key in keys) {
            // A key missing from values is shown, opened and copied as the raw key text.
            val resolved = values[key] ?: key
            // The prefix test covers both http and https; only those rows get an open button.
            val isUrl = resolved.startsWith("http")
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(SurfaceMuted)
                    .border(BorderStroke(1.dp, BorderLight), RoundedCornerShape(16.dp))
                    .padding(start = 14.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The value is wrapped in Unicode left-to-right isolate and
                // pop-directional-isolate marks, so addresses and codes keep their own character
                // order inside right-to-left text.
                Text(
                    "\u2066$resolved\u2069",
                    modifier = Modifier.weight(1f),
                    color = ContentText,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium,
                )
                if (isUrl) {
                    // The open action hands the resolved address to the system with ACTION_VIEW.
                    TextButton(onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resolved)))
                    }) {
                        Text(stringResource(R.string.open))
                    }
                }
                // Copy uses the resolved value without the isolate marks that are added only for
                // display.
                TextButton(onClick = { copy(resolved) }) {
                    Text(stringResource(R.string.copy))
                }
            }
        }
    }
}

// ── Troubleshooting Section ──────────────────────────────────────────────────

@Composable
fun TroubleshootingSection(guide: SetupGuide) {
    // Expansion is saved across configuration changes and keyed on the device, so moving to
    // another guide starts collapsed, while paging through steps of the same guide keeps it open
    // or closed.
    var expanded by rememberSaveable(guide.device) { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(CardBackground.copy(alpha = 0.8f))
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant), RoundedCornerShape(20.dp))
            .animateContentSize(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Build, contentDescription = null, modifier = Modifier.size(20.dp), tint = Brand)
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                stringResource(R.string.troubleshooting),
                modifier = Modifier.weight(1f),
                color = TextMuted,
                style = MaterialTheme.typography.titleMedium,
            )
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = TextSecondary,
            )
        }
        // Tips are composed only while expanded, so a collapsed section does no template parsing.
        if (expanded) {
            Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                guide.troubleshooting.forEach { tip ->
                    Text(tip.q, color = TextPrimary, style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(2.dp))
                    // Each answer is drawn inline with StyledText, then its {{KEY}} values are
                    // listed again as rows by ValueRows.
                    StyledText(
                        tip.a,
                        guide.values,
                        MaterialTheme.typography.bodyMedium.copy(color = TextSecondary),
                    )
                    ValueRows(tip.a, guide.values)
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

// ── Step Indicator ───────────────────────────────────────────────────────────

@Composable
fun StepIndicator(index: Int, total: Int) {
    // Draws a step label plus one bar segment per step.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The string gets the 1-based step number and the total; index 2 of 5 passes 3 and 5.
        Text(
            stringResource(R.string.step_of, index + 1, total),
            color = Brand,
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Every segment has weight 1, so segments share the width equally whatever the total.
            // For index 2 of 5, segments 0 and 1 use the completed colour, segment 2 uses the
            // brand colour, and segments 3 and 4 use the border colour.
            for (i in 0 until total) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(8.dp)
                        .clip(CircleShape)
                        .background(
                            if (i < index) CompletedColor else if (i == index) Brand else BorderLight,
                        ),
                )
            }
        }
    }
}

// ── Image Viewer ─────────────────────────────────────────────────────────────

@Composable
fun ImageViewer(url: String, onDismiss: () -> Unit) {
    // The same cache key as the thumbnail, so a screenshot tapped in ScreenshotItem is already
    // loaded here.
    val image = rememberImage(url)
    // Zoom and pan are plain remember state, so they reset every time the viewer is opened.
    val scale = remember { mutableFloatStateOf(1f) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    // Each gesture multiplies the scale by the pinch factor and adds the pan to the offsets; the
    // rotation value is ignored.
    // The scale stays within 1 to 5 (ZoomPanUpdate).
    @Suppress("UNCHECKED_CAST")
    val transformState = rememberTransformableState(ZoomPanUpdate(scale, offsetX, offsetY) as (Float, Offset, Float) -> Unit)
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            if (image != null) {
                Image(
                    image,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer(
                            scaleX = scale.floatValue,
                            scaleY = scale.floatValue,
                            translationX = offsetX.floatValue,
                            translationY = offsetY.floatValue,
                        )
                        .transformable(transformState),
                )
            } else {
                // A white spinner is shown until the download finishes; a failed download leaves
                // it spinning until the viewer is dismissed.
                CircularProgressIndicator(color = Color.White)
            }
        }
    }
}

// ── Styled Text ──────────────────────────────────────────────────────────────

/**
 * Renders [text] with `[[KEY]]` tokens as inline icons and `{{KEY}}` tokens as
 * highlighted values from [values] that are copied when tapped.
 */
@Composable
fun StyledText(text: String, values: Map<String, String>, style: TextStyle) {
    // One copy handler is shared by all value links in this text.
    val copy = rememberCopyHandler()
    // The set is filled while the annotated string is built and read afterwards; its insertion
    // order and removal of duplicates give one InlineTextContent entry per distinct key.
    val inlineKeys = LinkedHashSet<String>()
    val annotated = buildAnnotatedString {
        // last is the index of the first character not yet copied from text.
        var last = 0
        // Matches come in text order and never overlap, so copying the gap before each one
        // rebuilds the text in order. For "Tap [[menu]] and type {{code}}" with code mapped to 42,
        // the result is "Tap ", an icon placeholder for menu, " and type ", then a link showing
        // 42.
        for (match in templatePattern.findAll(text)) {
            append(text.substring(last, match.range.first))
            // Exactly one of the two groups matches each time: group 1 for [[KEY]] and group 2 for
            // {{KEY}}, so the else branch can rely on group 2.
            val inlineKey = match.groups[1]?.value
            if (inlineKey != null) {
                inlineKeys.add(inlineKey)
                // The key is used as the placeholder id that the inlineContent map below resolves;
                // the space is the alternate text.
                appendInlineContent(inlineKey, " ")
            } else {
                // An unknown key falls back to the key itself, the same as in ValueRows.
                val value = values[match.groups[2]!!.value] ?: match.groups[2]!!.value
                // The link's tag and its copy action both use the resolved value, so a tap copies
                // what is shown, without the padding spaces or isolate marks.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = value,
                        styles = TextLinkStyles(
                            SpanStyle(color = Brand, fontWeight = FontWeight.SemiBold, background = PrimarySoft),
                        ),
                        linkInteractionListener = { copy(value) },
                    ),
                ) {
                    // The spaces pad the highlighted background, and the isolate marks keep the
                    // value left-to-right inside right-to-left sentences.
                    append("\u2066 $value \u2069")
                }
            }
            // IntRange.last is inclusive, so the next gap starts one character after the match.
            last = match.range.last + 1
        }
        // Text after the last match is added here; with no matches, this appends the whole text
        // unchanged.
        append(text.substring(last))
    }
    // A 26 sp square placeholder is reserved for each key, centred vertically on the line, and
    // GuideInlineIcon is composed into it.
    val inlineContent = inlineKeys.associateWith { key ->
        InlineTextContent(Placeholder(26.sp, 26.sp, PlaceholderVerticalAlign.Center)) {
            GuideInlineIcon(key)
        }
    }
    // A caller's explicit colour, such as the troubleshooting answers' TextSecondary, is kept;
    // ContentText is used only when the style has no colour.
    Text(
        annotated,
        inlineContent = inlineContent,
        style = style.copy(color = if (style.color == Color.Unspecified) ContentText else style.color),
    )
}
