/*
 * Stand-in for the app's backend (https://www.service.example/), which cannot be had here: a small
 * HTTP server on 127.0.0.1 written from the app's Retrofit interface (TorrolinApi) and its DTOs.
 * It keeps accounts, session tokens, each account's profiles and their settings, heartbeats and
 * stop reports in memory, and serves the setup guides from guides.json beside this file, their
 * screenshots as one plain placeholder image (a screenshot path there is resolved against [url]).
 * Every answer carries the server's real Date header, which AppGuard reads as the server time.
 * The start and the tests run it and point the app's base URL setting at [url].
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.torrolin.protect.data.remote.AccountDto
import com.torrolin.protect.data.remote.ApiErrorBody
import com.torrolin.protect.data.remote.ApiErrorDetail
import com.torrolin.protect.data.remote.GuidesResponse
import com.torrolin.protect.data.remote.HeartbeatRequest
import com.torrolin.protect.data.remote.HeartbeatResponse
import com.torrolin.protect.data.remote.LoginRequest
import com.torrolin.protect.data.remote.LoginResponse
import com.torrolin.protect.data.remote.ProfileDto
import com.torrolin.protect.data.remote.ProfilesResponse
import com.torrolin.protect.data.remote.ProtectionStoppedRequest
import com.torrolin.protect.data.remote.RegisterRequest
import com.torrolin.protect.data.remote.SaveSettingsRequest
import com.torrolin.protect.data.remote.SettingsResponse
import com.torrolin.protect.domain.model.ProfileSettings
import com.torrolin.protect.domain.model.SetupGuide
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class BackendStub(port: Int = 0, guidesFile: File = File("stubs/guides.json")) : AutoCloseable {
    private class Account(val user: AccountDto, val password: String, val profiles: List<ProfileDto>)

    private class HttpError(val status: Int, val code: String, message: String) : Exception(message)

    private val json = Json { ignoreUnknownKeys = true }
    private val accounts = ConcurrentHashMap<String, Account>() // by phone
    private val sessions = ConcurrentHashMap<String, Account>() // by token
    private val settings = ConcurrentHashMap<String, SettingsResponse>() // by profile id
    private val guides: Map<String, List<SetupGuide>> = json.decodeFromString(
        MapSerializer(String.serializer(), ListSerializer(SetupGuide.serializer())),
        guidesFile.readText(),
    )
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val heartbeats = CopyOnWriteArrayList<HeartbeatRequest>()
    val stopReports = CopyOnWriteArrayList<ProtectionStoppedRequest>()

    /** What every heartbeat answer tells the app to wait before the next one. */
    @Volatile var nextHeartbeatMs: Long = 15 * 60_000L

    /** While true, heartbeats get a server error (503), as from a failing server. */
    @Volatile var heartbeatsFail = false

    /** How long the server takes to answer a heartbeat it has recorded, to keep one under way. */
    @Volatile var heartbeatDelayMs = 0L

    /** While true, guide requests get a server error (503), as from a failing server. */
    @Volatile var guidesFail = false

    /** The screenshot every guide step's screenshot path answers with: a plain grey PNG. */
    private val placeholderShot: ByteArray by lazy {
        val (width, height) = 360 to 640
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, width, height, IntArray(width * height) { 0xE5E7EB }, 0, width)
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val method = exchange.requestMethod
        try {
            when {
                method == "POST" && path == listOf("auth", "login") -> {
                    val request = exchange.read(LoginRequest.serializer())
                    val account = accounts[request.phone]?.takeIf { it.password == request.password }
                        ?: throw HttpError(401, "invalid_credentials", "Wrong phone number or password")
                    exchange.reply(200, LoginResponse.serializer(), LoginResponse(newSession(account), account.user))
                }
                method == "POST" && path == listOf("auth", "register") -> {
                    val request = exchange.read(RegisterRequest.serializer())
                    if (request.name.isBlank() || request.phone.isBlank()) {
                        throw HttpError(400, "invalid_input", "Name and phone are needed")
                    }
                    val account = register(request)
                        ?: throw HttpError(409, "phone_taken", "An account with this phone number exists")
                    exchange.reply(200, LoginResponse.serializer(), LoginResponse(newSession(account), account.user))
                }
                method == "GET" && path == listOf("profiles") -> {
                    val account = exchange.account()
                    exchange.reply(200, ProfilesResponse.serializer(), ProfilesResponse(account.user, account.profiles))
                }
                path.size == 3 && path[0] == "profiles" && path[2] == "settings" -> {
                    val profile = exchange.account().profiles.firstOrNull { it.profileId == path[1] }
                        ?: throw HttpError(404, "not_found", "No such profile")
                    when (method) {
                        "GET" -> exchange.reply(200, SettingsResponse.serializer(), settings.getValue(profile.profileId))
                        "PUT" -> {
                            val request = exchange.read(SaveSettingsRequest.serializer())
                            settings[profile.profileId] = SettingsResponse(profile.displayName, request.settings)
                            exchange.reply(204)
                        }
                        else -> throw HttpError(405, "method_not_allowed", method)
                    }
                }
                method == "GET" && path == listOf("guides") -> {
                    exchange.account()
                    if (guidesFail) throw HttpError(503, "unavailable", "The server is failing")
                    val language = exchange.requestURI.query.orEmpty().substringAfter("language=", "en")
                    val list = guides[language.substringBefore('&')] ?: guides["en"].orEmpty()
                    exchange.reply(200, GuidesResponse.serializer(), GuidesResponse(list.map(::withShotUrls)))
                }
                method == "GET" && path.size == 2 && path[0] == "shots" -> {
                    exchange.responseHeaders.set("Content-Type", "image/png")
                    exchange.sendResponseHeaders(200, placeholderShot.size.toLong())
                    exchange.responseBody.write(placeholderShot)
                }
                method == "POST" && path == listOf("devices", "heartbeat") -> {
                    exchange.account()
                    if (heartbeatsFail) throw HttpError(503, "unavailable", "The server is failing")
                    heartbeats += exchange.read(HeartbeatRequest.serializer())
                    Thread.sleep(heartbeatDelayMs)
                    exchange.reply(200, HeartbeatResponse.serializer(), HeartbeatResponse(true, nextHeartbeatMs))
                }
                method == "POST" && path == listOf("devices", "protection-stopped") -> {
                    exchange.account()
                    stopReports += exchange.read(ProtectionStoppedRequest.serializer())
                    exchange.reply(204)
                }
                else -> throw HttpError(404, "not_found", "No route for $method ${exchange.requestURI.path}")
            }
        } catch (e: HttpError) {
            exchange.reply(e.status, ApiErrorBody.serializer(), ApiErrorBody(ApiErrorDetail(e.code, e.message.orEmpty())))
        } catch (e: IllegalArgumentException) { // undecodable request body
            exchange.reply(400, ApiErrorBody.serializer(), ApiErrorBody(ApiErrorDetail("bad_request", e.message.orEmpty())))
        }
    }

    /**
     * A new account gets one profile per person the questionnaire counts (beneficiaryCount, one when
     * absent), each filtered by its own DNS host (`localhost`, where the DNS-over-TLS server of this
     * machine listens), whose settings start from the questionnaire's answers.
     */
    private fun register(request: RegisterRequest): Account? {
        val user = AccountDto(UUID.randomUUID().toString(), request.name, request.phone)
        val answers = request.answers
        val name = answers.audience.replaceFirstChar { it.uppercase() }
        val profiles = List((answers.beneficiaryCount ?: 1).coerceAtLeast(1)) { i ->
            ProfileDto(UUID.randomUUID().toString(), "localhost", if (i == 0) name else "$name ${i + 1}")
        }
        val account = Account(user, request.password, profiles)
        if (accounts.putIfAbsent(request.phone, account) != null) return null
        for (profile in profiles) {
            settings[profile.profileId] = SettingsResponse(
                profile.displayName,
                ProfileSettings(
                    categories = answers.block,
                    services = answers.apps,
                    safeSearch = answers.safeSearch,
                    blockBypass = answers.blockBypass,
                    denylist = answers.denylist,
                ),
            )
        }
        return account
    }

    /** [guide] with each screenshot path (`shots/NAME.png`) made an address on this server. */
    private fun withShotUrls(guide: SetupGuide) =
        guide.copy(steps = guide.steps.map { step -> step.copy(screenshots = step.screenshots.map { url + it }) })

    private fun newSession(account: Account) = UUID.randomUUID().toString().also { sessions[it] = account }

    private fun HttpExchange.account(): Account =
        requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }
            ?: throw HttpError(401, "unauthorized", "Sign in first")

    private fun <T> HttpExchange.read(serializer: KSerializer<T>): T =
        json.decodeFromString(serializer, requestBody.readBytes().decodeToString())

    private fun <T> HttpExchange.reply(status: Int, serializer: KSerializer<T>, body: T) {
        val bytes = json.encodeToString(serializer, body).toByteArray()
        responseHeaders.set("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.write(bytes)
    }

    private fun HttpExchange.reply(status: Int) = sendResponseHeaders(status, -1)
}
