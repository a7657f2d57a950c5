/*
 * Two overloads run a suspend API call and return its Result. Any thrown Exception becomes a
 * Result.Error wrapping an IOException that carries the given message and the original cause.
 */
@file:JvmName("NetworkUtilsKt")

package garnofen.core.utils

import java.io.IOException
import java.util.concurrent.CancellationException

internal suspend fun <T : Any> safeApiCall(apiCall: suspend () -> Result<T>, errorMessage: String): Result<T> {
    return try {
        apiCall.invoke()
    } catch (e: Exception) {
        // An exception was thrown when calling the API so we're converting this to an IOException
        Result.Error(IOException(errorMessage, e))
    }
}

/**
 * This overload takes the message first, so the call can be a trailing lambda. It reports
 * cancellation as a new CancellationException instead of an IOException, and it returns that error
 * instead of rethrowing it.
 */
internal suspend fun <T : Any> safeApiCall(errorMessage: String, apiCall: suspend () -> Result<T>): Result<T> =
    try {
        apiCall.invoke()
    } catch (e: Exception) {
        when (e) {
            is CancellationException -> Result.Error(CancellationException("Work Cancelled"))
            else -> Result.Error(IOException(errorMessage, e))
        }
    }
