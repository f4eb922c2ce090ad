/*
 * Gathers unrelated top-level helpers: composable functions that draw a
 * permission-steps dialog, a numbered step row and a lazy list with built-in settings; small
 * factories for serializers, lists and navigation objects; a date-text parser; IPv4/UDP packet
 * parsing with a checksum helper; and an abstract decoder base. Every composable has the same
 * frame. It opens with composer.startRestartGroup, packs per-argument bits from changed into a dirty value, and
 * then either calls composer.skipToGroupEnd() or runs its body. Finally, when composer.endRestartGroup() returns a scope, it
 * stores a lambda holding its own arguments in scope.updateScope. parseHttpDate relies on dateCharacterOffset
 * to split tokens, parseUdpPacket relies on readInet4Address, and PermissionStepsScreen builds its
 * list through createDefaultList and finishList.
 */
package app.setup

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import android.content.Context
import app.vpn.core.UdpPacket
import app.permissions.DialogConfirmButton
import app.permissions.DialogDismissButton
import app.icons.GuardSetupStep
import app.icons.SetupListLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.permissions.StepDialogSingletons
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasurePolicy
import com.torrolin.protect.R
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import androidx.navigation.NavViewModelStoreProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.ui.compose.UiNodes
import app.ui.compose.compose
import app.ui.compose.end
import app.ui.compose.getCurrentCompositionLocalMap
import app.ui.compose.getDefaultsInvalid
import app.ui.compose.getSkipping
import app.ui.compose.rememberComposableLambda
import app.ui.compose.spacer
import app.ui.compose.stringResource
import kotlin.Pair
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import okhttp3.internal.UTC
import theme.BorderLight
import theme.Brand
import theme.ChosenBackground
import theme.ChosenText
import theme.CompletedColor
import theme.PrimarySoft
import theme.TextMuted
import theme.TextPrimary

@Suppress("UNCHECKED_CAST")
fun DrawCanvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-932836462)
    // Each argument owns a bit group in changed. When that group is zero, the composer is queried
    // and the group is filled with 4 if composer.changed reports the value, or 2 if it does not.
    val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    // Mask 0x13 keeps bit 0 and the low bit of each group, and 18 means both groups hold the codes
    // 2 and 16 with bit 0 clear. For example, changed 0 with both queries false gives dirty 18, so
    // composer.skipToGroupEnd() replaces the body only if composer.getSkipping() also returns true.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onDraw)) 32 else 16) else dirty) and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The drawing lambda is attached to the modifier through Modifier.drawBehind,
        // and the resulting modifier is passed to Spacer.
        spacer(composer, modifier.drawBehind(onDraw as DrawScope.() -> Unit))
    }
    // scope.updateScope receives a closure holding the original changed value (not dirty) and both arguments; this
    // runs whether or not the body ran.
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DrawCanvas(modifier, onDraw, c, changed or 1) }
    }
}

fun HostContent(provider: LazyLayoutItemProvider, stateHolder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1439843069)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(provider)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(stateHolder)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(index)) 256 else 128)
    }
    // Mask 0x493 selects bit 0 plus the low bit of the provider, stateHolder, index and key
    // groups. 1170 (0x492) means all four hold the codes 2, 16, 128 and 1024, which are chosen
    // when the composer.changed queries returned false.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changed(key)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.compose { (stateHolder as SaveableStateHolder).SaveableStateProvider(key!!) { provider.Item(index, key) } }
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> HostContent(provider, stateHolder, index, key, c, changed or 1) }
    }
}

fun PermissionStepsScreen(
    step: GuardSetupStep,
    canSwitchWorks: Boolean,
    onAction: () -> Unit,
    onSwitchWorks: () -> Unit,
    onAppInfo: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-313347678)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(step)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(canSwitchWorks)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSwitchWorks)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAppInfo)) 16384 else 8192)
    }
    val dirty1 = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onDismiss)) 131072 else 65536) else dirty
    // There are six three-bit groups, and 0x12493 picks bit 0 plus the low bit of each. 74898 is
    // the sum of the false-case codes 2, 16, 128, 1024, 8192 and 65536, so it matches only when
    // every query returned false.
    if ((dirty1 and 0x12493) == 74898 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1203573337)
        // Steps are appended in display order. With canSwitchWorks true the list is TrySwitch,
        // AllowRestricted, UsageAccess, Overlay; otherwise it is only UsageAccess and Overlay.
        // Each entry pairs a step with a value from stringResource.
        val steps = createDefaultList()
        composer.startReplaceGroup(1203573793)
        if (canSwitchWorks) {
            steps.add(Pair(GuardSetupStep.TrySwitch, stringResource(R.string.perm_steps_try_switch, composer)))
            steps.add(Pair(GuardSetupStep.AllowRestricted, stringResource(R.string.perm_steps_allow_restricted, composer)))
        }
        composer.end(false)
        steps.add(Pair(GuardSetupStep.UsageAccess, stringResource(R.string.perm_steps_usage_access, composer)))
        steps.add(Pair(GuardSetupStep.Overlay, stringResource(R.string.perm_steps_overlay, composer)))
        // stepList is whatever finishList returns, and it is this value, not steps, that
        // SetupListLambda captures.
        val stepList = finishList(steps)
        composer.end(false)
        val containerColor = composer.compose { MaterialTheme.colorScheme }.surface
        // onDismiss is passed both as the first argument and inside the dismiss button. The
        // confirm button gets onAction and step, and the text gets step, both secondary callbacks
        // and stepList. The dialog's colours, shape, elevation and properties are Material's
        // defaults, but for the container, which takes the scheme's surface colour.
        composer.compose {
            AlertDialog(
                onDismiss,
                rememberComposableLambda(-810840486, DialogConfirmButton(onAction, 0, step), composer),
                Modifier,
                rememberComposableLambda(-1075487976, DialogDismissButton(onDismiss, 0), composer),
                null,
                StepDialogSingletons.title,
                rememberComposableLambda(-1472459211, SetupListLambda(step, onSwitchWorks, onAppInfo, stepList, 0), composer),
                containerColor = containerColor,
            )
        }
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PermissionStepsScreen(step, canSwitchWorks, onAction, onSwitchWorks, onAppInfo, onDismiss, c, changed or 1) }
    }
}

// The row and the box take their key hash from compoundKeyHash (internal, and deprecated for
// compositeKeyHashCode, whose hash it is), as the Row and Box this reproduces do.
@Suppress("DEPRECATION")
@OptIn(InternalComposeApi::class)
fun StepBadge(number: Int, label: String, done: Boolean, current: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-4758875)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(number)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(done)) 256 else 128)
    }
    val dirty1 = if ((changed and 0xc00) == 0) dirty or (if (composer.changed(current)) 2048 else 1024) else dirty
    // Same four-group test as HostContent, with composer.changed(Int) used for the Int and changed(Boolean) for the
    // two Booleans.
    if ((dirty1 and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val shape = RoundedCornerShape(14.dp)
        val companion = Modifier
        val rowBase = Modifier.fillMaxWidth().clip(shape)
        // Colour precedence is done, then current, then the default Color.Transparent, and the circle and
        // label follow the same order. The border depends on current alone, so a row that is both
        // done and current gets the done fill with the current border.
        val rowBackground = if (done) ChosenBackground else if (current) PrimarySoft else Color.Transparent
        val rectangle = RectangleShape
        val withBackground = rowBase.background(rowBackground, rectangle)
        val border = BorderStroke(1.dp, if (current) Brand else Color.Transparent)
        val borderBrush = border.brush
        val withBorder = withBackground.border(border.width, borderBrush, shape)
        // The same 10 is used for the row padding and for the gap width between circle and label.
        val spacing: Float = 10f
        val rowModifier = withBorder.padding(spacing.dp)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy: MeasurePolicy = UiNodes.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val rowKey = composer.compoundKeyHash
        val rowLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val rowMaterialized = UiNodes.materializeModifier(composer, rowModifier)
        val nodeFactory = UiNodes.CONSTRUCTOR
        // Emits the row node. composer.createNode creates it with nodeFactory when composer.inserting is true;
        // otherwise composer.useNode() is called. Then the measure policy, locals and modifier are set
        // through UiNodes.set, and the key hash is written only when composer.inserting is true or the stored
        // slot differs from rowKey.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodes.SET_MEASURE_POLICY
        UiNodes.set(composer, setMeasurePolicy, rowPolicy)
        val setLocals = UiNodes.SET_RESOLVED_COMPOSITION_LOCALS
        UiNodes.set(composer, setLocals, rowLocals)
        val setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash)
        }
        val setModifier = UiNodes.SET_MODIFIER
        UiNodes.set(composer, setModifier, rowMaterialized)
        // The circle modifier starts from companion rather than the row modifier. Its fill follows
        // done, then current, then the pending colour.
        val circleModifier = companion.size(26.dp).clip(CircleShape).background(
            if (done) CompletedColor else if (current) Brand else BorderLight,
            rectangle
        )
        val boxPolicy: MeasurePolicy = UiNodes.boxMeasurePolicy(Alignment.Center, false)
        val boxKey = composer.compoundKeyHash
        val boxLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val boxMaterialized = UiNodes.materializeModifier(composer, circleModifier)
        // The box node is emitted the same way as the row, reusing the row's nodeFactory and
        // setter objects.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        UiNodes.set(composer, setMeasurePolicy, boxPolicy)
        UiNodes.set(composer, setLocals, boxLocals)
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash)
        }
        UiNodes.set(composer, setModifier, boxMaterialized)
        // A done step shows the icon Icons.Filled.Check with no content description. Otherwise the
        // number is drawn, in Color.White when current and in TextMuted when not.
        if (done) {
            composer.startReplaceGroup(-1825910844)
            val checkIcon = Icons.Filled.Check
            val iconTint = Color.White
            composer.compose { Icon(checkIcon, null, companion.size(16.dp), iconTint) }
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1825767469)
            val numberText = number.toString()
            val numberStyle = composer.compose { MaterialTheme.typography }.labelLarge
            composer.compose {
                Text(
                    numberText, color = if (current) Color.White else TextMuted,
                    style = numberStyle,
                )
            }
            composer.end(false)
        }
        // This composer.end(true) follows the box content and the final one follows the label;
        // moving either changes which calls fall between them.
        composer.end(true)
        spacer(composer, companion.width(spacing.dp))
        // The label style is the bodyMedium style of the provided Typography with its font weight replaced:
        // FontWeight.SemiBold when current, FontWeight.Medium otherwise.
        val labelStyle = composer.compose { MaterialTheme.typography }.bodyMedium.copy(
            fontWeight = if (current) FontWeight.SemiBold else FontWeight.Medium,
        )
        val labelColor = if (done) ChosenText else if (current) TextPrimary else TextMuted
        // The label takes the width the circle and gap leave: Row's weight(1f), through UiNodes as
        // no RowScope is at hand where the row is emitted by hand.
        composer.compose {
            Text(
                label, UiNodes.rowWeight(companion, 1f, true), labelColor,
                style = labelStyle,
            )
        }
        composer.end(true)
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> StepBadge(number, label, done, current, c, changed or 1) }
    }
}

// Packs value into the high 32 bits of a long; the low half is zero.
fun packHigh(value: Int): Long {
    // Worked value: packHigh(3) is 3 shl 32 = 12884901888. A negative input is sign-extended
    // first, but shl 32 drops the extended bits, so packHigh(-1) gives 0xFFFFFFFF00000000.
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
}

@Suppress("UNCHECKED_CAST")
@OptIn(InternalComposeApi::class)
fun LazyColumnList(
    modifier: Modifier,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    var reverse = reverseLayout
    var scrollEnabled = userScrollEnabled
    composer.startRestartGroup(-740714857)
    // Only modifier and content are queried. The other groups get fixed codes, for example 0x10
    // for state and 0xd80 or 0x2d80 for the following groups.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    var dirty1 = dirty or 0xd80
    if ((changed and 0x6000) == 0) {
        dirty1 = dirty or 0x2d80
    }
    var dirty2 = (if ((0x180000 and changed) == 0) 0xb0000 or dirty1 else 0x30000 or dirty1) or 0xc00000
    if ((0x6000000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(content)) 67108864 else 33554432)
    }
    val listState: LazyListState?
    val padding: PaddingValues?
    val arrangement: Arrangement.Vertical?
    val alignment: Alignment.Horizontal?
    val fling: FlingBehavior?
    if ((0x2492493 and dirty2) == 38347922 && composer.getSkipping()) {
        composer.skipToGroupEnd()
        listState = state
        padding = contentPadding
        arrangement = verticalArrangement
        alignment = horizontalAlignment
        fling = flingBehavior
    } else {
        composer.startDefaults()
        val dirty3: Int
        // With bit 0 of changed set and composer.getDefaultsInvalid() false, the caller's values are kept. In both
        // branches dirty3 clears the bits in 0x38e070.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            dirty3 = dirty2 and 0x38e070.inv()
            listState = state
            padding = contentPadding
            arrangement = verticalArrangement
            alignment = horizontalAlignment
            fling = flingBehavior
        } else {
            // In this branch every optional input is replaced with a built-in value. The passed
            // state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
            // reverseLayout and userScrollEnabled are not used.
            val empty = Composer.Empty
            val noInputs = arrayOfNulls<Any>(0)
            val saver = LazyListState.Saver
            // composer.changed(0) is asked twice with the same constant, and the factory of LazyListState(0, 0)
            // stays cached in its slot until one of those calls reports a change.
            val inputsChanged = composer.changed(0) or composer.changed(0)
            var stateFactory = composer.rememberedValue()
            if (inputsChanged || stateFactory === empty) {
                stateFactory = { LazyListState(0, 0) }
                composer.updateRememberedValue(stateFactory)
            }
            listState = composer.compose { rememberSaveable(*noInputs, saver = saver, init = stateFactory as () -> LazyListState) }
            val zero: Float = 0f
            padding = PaddingValues(zero.dp, zero.dp, zero.dp, zero.dp)
            val top = Arrangement.Top
            alignment = Alignment.Start
            // The values form a chain from density to decay to fling. The decay object is rebuilt
            // from SplineBasedFloatDecayAnimationSpec(density) when composer.changed(density.density) reports a change, and the fling
            // object is rebuilt only when that decay object changes. DefaultFlingBehavior, which the
            // library builds from the decay, is internal: the fling is the one ScrollableDefaults
            // gives, read on every pass so that the calls stay in step.
            val defaultFling = composer.compose { ScrollableDefaults.flingBehavior() }
            val density: Density = composer.consume(LocalDensity)
            val densityChanged = composer.changed(density.density)
            var decay = composer.rememberedValue()
            if (densityChanged || decay === empty) {
                val spline = SplineBasedFloatDecayAnimationSpec(density)
                decay = spline.generateDecayAnimationSpec<Float>()
                composer.updateRememberedValue(decay)
            }
            val decayAnimation = decay as DecayAnimationSpec<Float>
            val decayChanged = composer.changed(decayAnimation)
            var flingValue = composer.rememberedValue()
            if (decayChanged || flingValue === empty) {
                flingValue = defaultFling
                composer.updateRememberedValue(flingValue)
            }
            fling = flingValue as FlingBehavior
            scrollEnabled = true
            dirty3 = dirty2 and 0x38e070.inv()
            reverse = false
            arrangement = top
        }
        composer.endDefaults()
        // The values go to LazyColumn, the public form of the internal LazyList the library calls
        // here; dirty3 held the flags for that call, which the Compose compiler now works out
        // itself.
        composer.compose {
            LazyColumn(
                modifier, listState!!, padding!!, reverse, arrangement!!, alignment!!, fling!!, scrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        // After the default branch, the stored object holds the built values rather than the
        // caller's arguments, together with the original changed.
        scope.updateScope { c, _ -> LazyColumnList(modifier, listState, padding, reverse, arrangement, alignment, fling, scrollEnabled, content, c, changed or 1) }
    }
}

fun createMapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): KSerializer<*> {
    return kotlinx.serialization.builtins.MapSerializer(keySerializer, valueSerializer)
}

fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    // Three objects are added to navController.navigatorProvider before the controller is returned, and the first
    // of them receives that same provider.
    val provider: NavigatorProvider = navController.navigatorProvider
    provider.addNavigator(NavGraphNavigator(provider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

fun computeOffset(tMin: Int, tMax: Int, slidingWindow: Int, reverse: Boolean): Int {
    // When tMax is below slidingWindow and reverse is false: tMax <= tMin gives tMin - tMax;
    // otherwise slidingWindow - tMax > tMin gives tMin; otherwise the result is 0. With reverse,
    // the two tests swap order, and missing both falls through to slidingWindow - tMax.
    if (tMax < slidingWindow) {
        // For example, tMin 5, tMax 3, window 10, not reversed: 3 <= 5, so the result is 2. With
        // tMin 5, tMax 8, window 10, reversed: 2 > 5 fails and 8 <= 5 fails, so the result is 10 -
        // 8 = 2.
        if (if (!reverse) tMax <= tMin else slidingWindow - tMax > tMin) {
            return if (reverse) tMin else tMin - tMax
        }
        if (if (reverse) tMax <= tMin else slidingWindow - tMax > tMin) {
            return if (!reverse) tMin else tMin - tMax
        }
        if (!reverse) {
            return 0
        }
    } else if (reverse) {
        return 0
    }
    return slidingWindow - tMax
}

fun finishList(list: MutableList<Any?>): List<Any?> {
    // Public counterpart of the internal ListBuilder.build(): a read-only view of list, or the shared
    // emptyList() instead of the list when list.size is zero or less, so callers must keep the returned value.
    val readOnly = Collections.unmodifiableList(list)
    // ListBuilder.build() also marked the builder itself read-only; the view above takes its place.
    return if (list.size <= 0) emptyList() else readOnly
}

// One's-complement (Internet) checksum of data[offset, offset + length), starting from sum.
fun computeChecksum(offset: Int, length: Int, sum: Int, data: ByteArray): Int {
    var index = offset
    var total = sum
    // end is the last index in range. Byte pairs are read big-endian while index < end, so an odd
    // length leaves exactly one byte at end.
    val end = length + offset - 1
    while (index < end) {
        total += ((data[index].toInt() and 0xff) shl 8) or (data[index + 1].toInt() and 0xff)
        index += 2
    }
    // A trailing odd byte counts as the high byte of a word whose low byte is zero. For example,
    // bytes 12 34 56 add 0x1234 and 0x5600 for 0x6834, giving a result of 0x97CB.
    if (index == end) {
        total += (data[index].toInt() and 0xff) shl 8
    }
    // Carries above 16 bits are folded back in until none remain, and then the sum is
    // complemented. With length 0 the result is just the folded complement of sum.
    while (true) {
        val carry = total shr 16
        if (carry == 0) {
            return total.inv() and 0xffff
        }
        total = (0xffff and total) + carry
    }
}

fun createDefaultList(): MutableList<Any?> {
    // Returns a new list with capacity 10 (the public counterpart of the internal ListBuilder(10)),
    // which PermissionStepsScreen fills and then passes through finishList.
    return ArrayList(10)
}

// Returns the first index in [startIndex, endIndex) holding a date character,
// or with invert the first one that does not; endIndex if there is none.
fun dateCharacterOffset(text: String, startIndex: Int, endIndex: Int, invert: Boolean): Int {
    for (i in startIndex until endIndex) {
        val c = text[i]
        // Digits, ASCII letters, the colon, control characters other than tab, and everything from
        // 0x7F up count as date characters. Space, tab, comma and other punctuation therefore
        // split tokens; for example, "06 Nov" from 0 with invert true returns 2.
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || ('0' <= c && c < ':') ||
            ('a' <= c && c < '{') || ('A' <= c && c < '[') || c == ':'
        if (dateCharacter == !invert) {
            return i
        }
    }
    return endIndex
}

fun viewModelStoreProviderOf(owner: androidx.lifecycle.ViewModelStore): NavViewModelStoreProvider {
    // NavControllerViewModel, the view model this looked up in owner under its class name, is gone
    // from navigation 2.10: the stores of the back-stack entries are kept by the
    // NavViewModelStoreProvider built over owner.
    return NavViewModelStoreProvider(owner)
}

fun makeNullable(serializer: KSerializer<*>): KSerializer<*> {
    // Only serializers whose descriptor is not nullable are made nullable; an already nullable
    // one is returned unchanged.
    return if (!serializer.descriptor.isNullable) (serializer as KSerializer<Any>).nullable else serializer
}

fun singletonListOf(element: Any?): List<Any?> {
    // Collections.singletonList returns a fixed one-element list, so add or remove on it throws
    // UnsupportedOperationException.
    return Collections.singletonList(element)
}

/*
 * The token patterns of OkHttp's cookie date parser (private in okhttp3.Cookie), which
 * parseHttpDate tries in the order time, day of month, month, year.
 */
private val YEAR_PATTERN: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
private val MONTH_PATTERN: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
private val DAY_OF_MONTH_PATTERN: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
private val TIME_PATTERN: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

fun parseHttpDate(value: String, valueLimit: Int): Long {
    // Skips leading separators. Each loop step then takes one token from pos up to the next
    // separator, and pos jumps past the separators that follow it.
    var pos = dateCharacterOffset(value, 0, valueLimit, false)
    val matcher: Matcher = TIME_PATTERN.matcher(value)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    while (pos < valueLimit) {
        val end = dateCharacterOffset(value, pos + 1, valueLimit, true)
        // The region limits matches() to the current token. usePattern switches pattern while
        // keeping the region, so one matcher tests the token against the time, day, month and year
        // patterns in that order.
        matcher.region(pos, end)
        // Each field is filled only by the first token that matches it, and tokens matching none
        // of the patterns are ignored.
        if (hour == -1 && matcher.usePattern(TIME_PATTERN).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else {
            val monthPattern: Pattern = MONTH_PATTERN
            if (month == -1 && matcher.usePattern(monthPattern).matches()) {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // The month number is the position of the lowercase name within the month
                // pattern's source text, divided by 4. month - 1 is later given to the calendar,
                // so that text layout fixes the numbering.
                month = monthPattern.pattern().indexOf(monthString) / 4
            } else if (year == -1 && matcher.usePattern(YEAR_PATTERN).matches()) {
                year = matcher.group(1).toInt()
            }
        }
        pos = dateCharacterOffset(value, end + 1, valueLimit, false)
    }
    // Two-digit years 70–99 become 1970–1999, and 0–69 become 2000–2069; for example, 94 gives
    // 1994 and 5 gives 2005. The 1900 step runs first and yields values above 69, so the second
    // test cannot apply to the same year.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }
    // Any field still at -1 or out of range, or a year before 1601, makes require throw
    // IllegalArgumentException.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val calendar: Calendar = GregorianCalendar(UTC)
    // With leniency off, a day that does not exist in the month, such as 31 in a 30-day month,
    // makes timeInMillis throw instead of rolling over.
    calendar.isLenient = false
    // MONTH is zero-based, hence month - 1. MILLISECOND is cleared, so the
    // result is whole seconds.
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

// Parses an unfragmented IPv4 datagram carrying UDP; returns null for anything else.
@Throws(UnknownHostException::class)
fun parseUdpPacket(length: Int, data: ByteArray): UdpPacket? {
    // 20 bytes is the smallest IPv4 header, and shorter input is rejected before any read.
    if (length < 20) {
        return null
    }
    val buffer = ByteBuffer.wrap(data, 0, length).order(ByteOrder.BIG_ENDIAN)
    val versionAndHeaderLength = buffer.get(0).toInt()
    if ((versionAndHeaderLength and 0xff) shr 4 != 4) {
        return null
    }
    // Header length is the low nibble counted in 32-bit words, so 5 gives 20 bytes. It must lie
    // between 20 and length.
    val headerLength = (versionAndHeaderLength and 0xf) * 4
    if (headerLength >= 20 && headerLength <= length) {
        val totalLength = buffer.getShort(2).toInt() and 0xffff
        // totalLength, read from bytes 2–3, must fit inside length and cover the header, which
        // keeps every later read inside the wrapped range.
        if (totalLength <= length && totalLength >= headerLength) {
            val flags = buffer.getShort(6).toInt()
            val moreFragments = (flags and 0x2000) != 0
            // Only whole datagrams pass: the more-fragments bit 0x2000 must be clear and the
            // 13-bit fragment offset must be zero.
            if (!moreFragments && (flags and 0x1fff) == 0) {
                if ((buffer.get(9).toInt() and 0xff) != 17) {
                    return null
                }
                val sourceAddress = readInet4Address(buffer, 12)
                val destinationAddress = readInet4Address(buffer, 16)
                // With a 20-byte header, the ports sit at 20 and 22, the UDP length at 24, and the
                // payload starts at 28. The 8-byte UDP header must fit within totalLength before
                // the ports are read.
                val payloadStart = headerLength + 8
                if (totalLength < payloadStart) {
                    return null
                }
                val sourcePort = buffer.getShort(headerLength).toInt() and 0xffff
                val destinationPort = buffer.getShort(headerLength + 2).toInt() and 0xffff
                val udpLength = buffer.getShort(headerLength + 4).toInt() and 0xffff
                // udpLength includes its own 8-byte header, so 8 yields an empty payload, and a
                // value reaching past totalLength returns null. The payload is copied into a new
                // array, so the result does not share data.
                if (udpLength >= 8 && headerLength + udpLength <= totalLength) {
                    val payloadLength = udpLength - 8
                    val payload = ByteArray(payloadLength)
                    System.arraycopy(data, payloadStart, payload, 0, payloadLength)
                    return UdpPacket(sourceAddress, destinationAddress, sourcePort, destinationPort, payload)
                }
            }
        }
    }
    return null
}

@Throws(UnknownHostException::class)
fun readInet4Address(buffer: ByteBuffer, offset: Int): Inet4Address {
    val address = ByteArray(4)
    // Absolute get calls read offset through offset + 3 and leave the buffer position unchanged.
    for (i in 0 until 4) {
        address[i] = buffer.get(offset + i)
    }
    val netAddress = InetAddress.getByAddress(address)
    // getByAddress given exactly four bytes returns an IPv4 address, so the cast matches.
    return netAddress as Inet4Address
}

/**
 * Decodes everything through this same object. Structures, inline values and elements all return
 * this or delegate to the plain value reads, and descriptor and index arguments are ignored.
 * Subclasses must supply decodeByte, decodeInt, decodeLong and decodeShort; every other typed read
 * goes through decodeValue.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class PrimitiveDecoder : Decoder, CompositeDecoder {

    // Untyped values are not supported here; this always throws.
    open fun decodeValue() {
        throw kotlinx.serialization.SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * decodeBoolean, decodeChar, decodeDouble, decodeEnum, decodeFloat and decodeString fail with
     * SerializationException unless overridden. If a subclass overrides only decodeValue and it
     * returns normally, they reach the NullPointerException instead.
     */
    override fun decodeBoolean(): Boolean {
        decodeValue()
        throw NullPointerException()
    }

    abstract override fun decodeByte(): Byte

    override fun decodeChar(): Char {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeDouble(): Double {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeFloat(): Float {
        decodeValue()
        throw NullPointerException()
    }

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    /**
     * Returning this means nested structures are read from the same object, and endStructure has
     * nothing to close.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // With decodeNotNullMark fixed at true, the value is always decoded. null is returned
        // without decoding only when a subclass's mark returns false and the deserializer's
        // descriptor is not nullable.
        return if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) null else decodeSerializableValue(deserializer)
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        // Hands this decoder to the deserializer, which then calls back into the typed methods of
        // this class.
        return deserializer.deserialize(this)
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        return decodeSerializableValue(deserializer)
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        // decodeInline gets descriptor.getElementDescriptor(index) and returns this same decoder.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    abstract override fun decodeShort(): Short

    override fun decodeString(): String {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * Every value is treated as present unless a subclass overrides this.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }
}
