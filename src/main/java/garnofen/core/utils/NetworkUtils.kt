/*
 * Turns a call result into either its payload or an error string. Success yields its data, and a
 * BookingResponse passes through unchanged. Error returns its exception message at once, and any
 * other input becomes null before the OTA check.
 */
package garnofen.core.utils

import garnofen.api.common.rs.BookingResponse
import garnofen.api.errorhandling.OtaErrorHandling
import garnofen.core.R

object NetworkUtils {
    fun <T : Any> dataOrErrorMessage(result: T, languages: Languages, environment: String): Any? {
        val data: Any? = when (result) {
            is Result.Success<*> -> result.data
            is BookingResponse -> result
            is Result.Error -> return result.exception.message
            else -> null
        }

        // Only payloads reach this check. When it flags an OTA error, PRODUCTION returns a generic
        // localized message and every other environment returns the detailed message.
        val (hasOtaError, errorMessage) = OtaErrorHandling.hasOtaErrorMessage(data)
        return when {
            hasOtaError -> {
                if (environment == "PRODUCTION") {
                    languages.get(R.string.simple_connection_error)
                } else {
                    errorMessage
                }
            }
            else -> data
        }
    }
}
