/*
 * Compose calls for code that passes its composer by hand, in the form compiled composables take
 * (PrimitiveDecoder.kt, the Java screen pieces): Kotlin source cannot hand a composer to a
 * composable, so these run a composable on a given composer (compose), and give that code the
 * composer members it calls under the names it calls them by.
 */
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/** Composer.skipping under its JVM name, the form the hand-threaded frames (and Java) read it in. */
fun Composer.getSkipping(): Boolean = skipping

/** Composer.defaultsInvalid under its JVM name. */
fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid

/** Composer.currentCompositionLocalMap under its JVM name. */
fun Composer.getCurrentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/**
 * ComposerImpl's end(isNode), which Composer does not expose: ends the current node (true) or the
 * current replace group (false).
 */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/**
 * Runs [content] on this composer. A composable lambda compiles to a function of the composer and a
 * changed word; 0 asks it to run its body.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/** Spacer(modifier) on [composer]. */
fun spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }

/** rememberScrollState() on [composer]. */
fun rememberScrollState(composer: Composer): ScrollState =
    composer.compose { androidx.compose.foundation.rememberScrollState() }

/** stringResource(id) on [composer]. */
fun stringResource(id: Int, composer: Composer): String =
    composer.compose { androidx.compose.ui.res.stringResource(id) }

/** stringResource(id, formatArgs) on [composer]. */
fun stringResource(id: Int, formatArgs: Array<Any>, composer: Composer): String =
    composer.compose { androidx.compose.ui.res.stringResource(id, *formatArgs) }

/** The theme's primary colour (MaterialTheme.colorScheme.primary), as Color's packed long. */
fun primaryColor(composer: Composer): Long = composer.compose { MaterialTheme.colorScheme.primary }.value.toLong()

/** The theme's onSurface colour, as Color's packed long. */
fun onSurfaceColor(composer: Composer): Long = composer.compose { MaterialTheme.colorScheme.onSurface }.value.toLong()

/** The theme's surfaceVariant colour, as Color's packed long. */
fun surfaceVariantColor(composer: Composer): Long = composer.compose { MaterialTheme.colorScheme.surfaceVariant }.value.toLong()

/**
 * rememberComposableLambda(key, true, block) on [composer] (composableLambda is the runtime's form of
 * it that takes the composer), typed as the composable lambda it stands for: [block] is the
 * compiled form of one, a function of the composer and a changed word.
 */
@Suppress("UNCHECKED_CAST")
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): @Composable () -> Unit =
    composableLambda(composer, key, true, block) as @Composable () -> Unit

/**
 * composableLambdaInstance(key, tracked, block) as an object built with `new`, the form a class's
 * shared composable lambdas are made in (SettingsComposables): [block] is the compiled form of a
 * composable lambda.
 */
class SharedComposableLambda(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
