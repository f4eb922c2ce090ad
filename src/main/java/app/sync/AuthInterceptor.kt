/*
 * Adds the signed-in session's token to every backend request as a bearer token; requests made
 * while signed out go as they are.
 */
package app.sync

import com.torrolin.protect.data.local.ProtectionStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val store: ProtectionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp runs interceptors on its own threads, so blocking for the stored token is fine.
        val token = runBlocking { store.token.first() }
        val request = chain.request()
        return chain.proceed(
            if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build(),
        )
    }
}
