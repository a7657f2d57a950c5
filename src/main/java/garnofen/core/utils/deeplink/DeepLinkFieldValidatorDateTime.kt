/*
 * Validates a required date-time parameter in two steps: an absent or blank value gets the
 * missing-field message, and a value that DateTimeUtils.toLocalDateTime returns null for gets the
 * format message with both key and value quoted.
 */
package garnofen.core.utils.deeplink

import garnofen.core.utils.DateTimeUtils

internal class DeepLinkFieldValidatorDateTime(private val key: String) : DeepLinkFieldValidator {

    override fun getInvalidMessageOrNull(queryParamsMap: Map<String, String>): String? {
        val value = queryParamsMap[key]

        return if (value.isNullOrBlank()) {
            DeepLinkConstants.VALIDATION_ERROR_MESSAGE.replace("\${key}", "'$key'")
        } else {
            if (DateTimeUtils.toLocalDateTime(value) == null) {
                DeepLinkConstants.VALIDATION_ERROR_MESSAGE_DATE_TIME
                    .replace("\${key}", "'$key'").replace("\${value}", "'$value'")
            } else {
                null
            }
        }
    }
}
