/*
 * The start: runs the app under Robolectric the way the system starts it (TorrolinApp, then
 * MainActivity through the launcher intent), with the stand-ins of stubs/ running, and lets a
 * person use it from a terminal. After each command it prints what the screen shows: texts,
 * [field] label: value, [button] text. Commands (one a line on standard input):
 *   tap TEXT            click the element showing TEXT
 *   type LABEL = VALUE  replace the text of the field labelled LABEL
 *   back                press the system back button
 *   shot FILE.png       save a screenshot
 *   quit
 * It does the host's part only; it never sets the app's own state.
 */
package start

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.torrolin.protect.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreStandIn
import stubs.BackendStub
import java.io.File
import kotlin.system.exitProcess

fun main() {
    val result = JUnitCore.runClasses(AppSession::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class AppSession {
    private val backend = BackendStub().also {
        System.setProperty("torrolin.base_url", it.url)
        System.setProperty("torrolin.vendor_url", it.url)
        AndroidKeyStoreStandIn.install()
    }

    @get:Rule
    val app = createAndroidComposeRule(MainActivity::class.java)

    @Test
    fun session() {
        show()
        for (line in generateSequence { readLine() }) {
            val command = line.trim()
            runCatching {
                when {
                    command == "quit" -> return
                    command == "back" -> app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
                    command.startsWith("tap ") ->
                        app.onAllNodes(hasText(command.removePrefix("tap "))).onFirst().performClick()
                    command.startsWith("type ") -> {
                        val (label, value) = command.removePrefix("type ").split("=", limit = 2).map { it.trim() }
                        app.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextReplacement(value)
                    }
                    command.startsWith("shot ") -> File(command.removePrefix("shot ")).outputStream().use {
                        app.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    command.isNotEmpty() -> println("? tap TEXT | type LABEL = VALUE | back | shot FILE.png | quit")
                }
            }.onFailure { println("! ${it.message?.lines()?.first()}") }
            show()
        }
        backend.close()
    }

    /** Lets the app's background work settle, then prints the screen. */
    private fun show() {
        var screen = ""
        repeat(20) {
            Thread.sleep(150)
            app.waitForIdle()
            val now = mutableListOf<String>().also { describe(app.onRoot().fetchSemanticsNode(), it) }.joinToString("\n")
            if (now == screen) return@repeat
            screen = now
        }
        println("----\n$screen\n----")
    }

    private fun describe(node: SemanticsNode, out: MutableList<String>) {
        val config = node.config
        val text = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        when {
            SemanticsActions.SetText in config ->
                out += "[field] ${text.orEmpty()}: ${config.getOrNull(SemanticsProperties.EditableText) ?: ""}"
            SemanticsActions.OnClick in config && text != null -> out += "[button] $text"
            text != null -> out += text
        }
        node.children.forEach { describe(it, out) }
    }
}
