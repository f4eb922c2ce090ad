/*
 * The start: runs the app under Robolectric the way the system starts it (TorrolinApp, then
 * MainActivity through the launcher intent), with the stand-ins of stubs/ running, and lets a
 * person use it from a terminal. After each command it prints what the screen shows: texts,
 * [field] label: value, [button] text, with (on) or (off) for switches and chips. Commands (one a
 * line on standard input):
 *   tap TEXT            click the element showing TEXT (or described as TEXT), scrolled into view
 *   type LABEL = VALUE  replace the text of the field labelled LABEL
 *   enter LABEL = VALUE the same, then press the keyboard's action key (Done, Go ...)
 *   back                press the system back button (an open dialog gets it first)
 *   shot FILE.png       save a screenshot (of the open dialog, when there is one)
 *   dns NAME            ask for NAME's address through the VPN's tun, as an app on the phone would
 *   quit
 * It does the host's part only; it never sets the app's own state: it grants the VPN consent,
 * starts the VPN service when the app asks the system to, and runs the DNS-over-TLS server.
 */
package start

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.vpn.core.VpnServiceController
import app.vpn.model.VpnStateConnected
import com.torrolin.protect.MainActivity
import com.torrolin.protect.TorrolinApp
import com.torrolin.protect.vpn.TorrolinVpnService
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import stubs.AndroidKeyStoreStandIn
import stubs.BackendStub
import stubs.DotServer
import stubs.TunStandIn
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import kotlin.system.exitProcess

fun main() {
    DotServer.start()
    val result = JUnitCore.runClasses(AppSession::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunStandIn::class])
class AppSession {
    private val backend = BackendStub().also {
        System.setProperty("torrolin.base_url", it.url)
        System.setProperty("torrolin.vendor_url", it.url)
        AndroidKeyStoreStandIn.install()
        ShadowVpnService.setPrepareResult(null) // the person allows the VPN; the system's dialog cannot show here
    }
    private val application = ApplicationProvider.getApplicationContext<TorrolinApp>()
    private var vpn: ServiceController<TorrolinVpnService>? = null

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
                    command == "back" -> app.runOnUiThread { // the open dialog's window gets it first
                        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed()
                            ?: app.activity.onBackPressedDispatcher.onBackPressed()
                    }
                    command.startsWith("tap ") -> {
                        val text = command.removePrefix("tap ")
                        val node = app.onAllNodes(hasText(text) or hasContentDescription(text)).onFirst()
                        runCatching { node.performScrollTo() } // only inside a scrolling list
                        node.performClick()
                    }
                    command.startsWith("type ") || command.startsWith("enter ") -> {
                        val (label, value) = command.substringAfter(' ').split("=", limit = 2).map { it.trim() }
                        val field = app.onAllNodes(hasSetTextAction() and hasText(label)).onFirst()
                        field.performTextReplacement(value)
                        if (command.startsWith("enter ")) field.performImeAction()
                    }
                    command.startsWith("shot ") -> File(command.removePrefix("shot ")).outputStream().use {
                        app.onAllNodes(isRoot()).onLast().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    command.startsWith("dns ") -> println(dns(command.removePrefix("dns ").trim()))
                    command.isNotEmpty() -> println("? tap TEXT | type LABEL = VALUE | enter LABEL = VALUE | back | shot FILE.png | dns NAME | quit")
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
            runServices()
            app.waitForIdle()
            val now = mutableListOf<String>().also { out ->
                // A dialog is a window of its own, above the activity's: it comes after it, marked.
                app.onAllNodes(isRoot()).fetchSemanticsNodes().forEachIndexed { i, root ->
                    if (i > 0) out += "[dialog]"
                    describe(root, out)
                }
            }.joinToString("\n")
            if (now == screen) return@repeat
            screen = now
        }
        println("----\n$screen\n----")
    }

    /** The system's part for the VPN: the service the app starts is created once and given each command. */
    private fun runServices() {
        for (intent in generateSequence { shadowOf(application).nextStartedService }) {
            vpn = (vpn ?: Robolectric.buildService(TorrolinVpnService::class.java, intent).create()).withIntent(intent).startCommand(0, 1)
        }
    }

    /** Writes a DNS query for [name] into the tun and tells what the app answered. */
    private fun dns(name: String): String {
        val component = application.generatedComponent() as AppComponent
        val state = (component.vpnControllerProvider.get() as VpnServiceController).state.value
        val tun = TunStandIn.tun
        if (state !is VpnStateConnected) return "protection is off"
        if (state.native || tun == null) return "the phone's Private DNS answers; no tun in use"
        val query = tun.query(name)
        tun.write(query)
        val reply = tun.read() ?: return "no answer"
        val dns = ByteBuffer.wrap(reply, 28, reply.size - 28).slice()
        val rcode = dns.get(3).toInt() and 0xf
        if (rcode != 0) return "$name: " + listOf("", "FORMERR", "SERVFAIL", "NXDOMAIN", "NOTIMP", "REFUSED").getOrElse(rcode) { "rcode $rcode" }
        dns.position(query.size - 28) // past the question, which the answer repeats
        val addresses = List(dns.getShort(6).toInt()) {
            dns.position(dns.position() + 2) // the owner name, a pointer to the question's
            val type = dns.short.toInt()
            dns.position(dns.position() + 6) // class and TTL
            ByteArray(dns.short.toInt()).also { dns.get(it) }.takeIf { type == 1 || type == 28 }
        }
        return "$name -> " + addresses.filterNotNull().joinToString { InetAddress.getByAddress(it).hostAddress }
    }

    private fun describe(node: SemanticsNode, out: MutableList<String>) {
        val config = node.config
        val text = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        when {
            SemanticsActions.SetText in config ->
                out += "[field] ${text.orEmpty()}: ${config.getOrNull(SemanticsProperties.EditableText) ?: ""}"
            SemanticsActions.OnClick in config && text != null -> out += "[button] $text" + when {
                config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On -> " (on)"
                config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off -> " (off)"
                else -> config.getOrNull(SemanticsProperties.Selected)?.let { if (it) " (on)" else " (off)" }.orEmpty()
            }
            text != null -> out += text
        }
        node.children.forEach { describe(it, out) }
    }
}
