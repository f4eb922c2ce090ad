/*
 * Turns a Retrofit call into a DeviceResult value, so request failures come back as values rather
 * than thrown exceptions. Only non-2xx codes other than 401 and 5xx reach parseError.
 */
package com.torrolin.protect.data.remote

import retrofit2.Response

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.serialization.json.Json

/**
 * Executes [call] and maps its outcome onto [DeviceResult]: a successful body (or [Unit] when
 * empty) becomes [DeviceSuccess], 401 becomes [Unauthorized], 5xx becomes [ServerError], any
 * other non-2xx response is decoded as the `{ error }` envelope, an [IOException] becomes
 * [NetworkError] and any other exception [UnknownError]. A cancellation is rethrown, so a caller
 * whose coroutine was cancelled mid-call stops instead of acting on a failure.
 */
suspend fun <T> apiCall(json: Json, call: suspend () -> Response<T>): DeviceResult<T> =
    try {
        val response = call()
        if (response.isSuccessful) {
            // An empty successful body yields Unit rather than a T, so callers must not assume the
            // payload type.
            @Suppress("UNCHECKED_CAST")
            DeviceSuccess((response.body() ?: Unit) as T)
        } else {
            when (response.code()) {
                401 -> Unauthorized
                in 500..599 -> ServerError
                else -> parseError(json, response)
            }
        }
    } catch (e: IOException) {
        // This catch comes before the general one so that connection failures are reported as
        // NetworkError, not UnknownError.
        NetworkError
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UnknownError
    }

private fun <T> parseError(json: Json, response: Response<T>): Failure {
    // A missing error body, or a failure reading it, gives UnknownError instead of throwing.
    val raw = runCatching { response.errorBody()?.string() }.getOrNull() ?: return UnknownError
    // A body that does not decode as the error envelope also ends as UnknownError.
    val detail = runCatching { json.decodeFromString(ApiErrorBody.serializer(), raw).error }.getOrNull()
        ?: return UnknownError
    return ApiError(code = detail.code, message = detail.message)
}
