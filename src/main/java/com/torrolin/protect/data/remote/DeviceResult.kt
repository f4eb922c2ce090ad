/*
 * The outcome of a backend call as a value: a success carrying its payload, or one of the failures
 * that apiCall maps HTTP codes and exceptions onto. Failure is DeviceResult<Nothing>, so a failure
 * of one call can be handed on as the result of another.
 */
package com.torrolin.protect.data.remote

sealed interface DeviceResult<out T>

data class DeviceSuccess<out T>(val data: T) : DeviceResult<T>

sealed interface Failure : DeviceResult<Nothing>

/** A non-2xx answer whose body decoded as the `{ error }` envelope. */
data class ApiError(val code: String, val message: String = "") : Failure

/** 401: the session token is missing or no longer accepted. */
data object Unauthorized : Failure

/** The server could not be reached (connect, timeout, TLS). */
data object NetworkError : Failure

/** 5xx. */
data object ServerError : Failure

/** Anything else: an undecodable body or an unexpected exception. */
data object UnknownError : Failure
