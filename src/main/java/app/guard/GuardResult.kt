/*
 * What AppGuard.disableProtection gives back: protection turned off, or why not. TooEarly (the
 * commitment period still running, with the time left) is the Java class beside this file.
 */
package app.guard

/**
 * The four results are NotStarted, ServerTimeUnavailable, TooEarly and Disabled. The interface is
 * not `sealed`: Kotlin would list only its Kotlin subtypes as the permitted ones, and javac then
 * refuses TooEarly; a `when` over it needs an `else`.
 */
interface GuardResult

/** Protection was never started, so there is no start time to count from. */
data object NotStarted : GuardResult

/** The server's date could not be read, so the commitment period cannot be checked. */
data object ServerTimeUnavailable : GuardResult

/** Protection is off and the device admin given up. */
data object Disabled : GuardResult
