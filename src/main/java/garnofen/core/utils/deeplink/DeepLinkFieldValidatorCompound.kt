/*
 * Reports a missing-field error only when both key and alternativeKey are absent or blank, so text
 * in either one passes. The message names both keys, as in 'a' or 'b'.
 */
package garnofen.core.utils.deeplink

internal class DeepLinkFieldValidatorCompound(
    private val key: String,
    private val alternativeKey: String
) :
    DeepLinkFieldValidator {

    override fun getInvalidMessageOrNull(
        queryParamsMap: Map<String, String>
    ): String? {
        if (queryParamsMap[key].isNullOrBlank() && queryParamsMap[alternativeKey].isNullOrBlank()) {
            return DeepLinkConstants.VALIDATION_ERROR_MESSAGE.replace(
                "\${key}",
                "'$key' or '$alternativeKey'"
            )
        }
        return null
    }
}
