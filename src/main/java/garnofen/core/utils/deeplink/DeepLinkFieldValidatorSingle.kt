/*
 * Flags the key as missing when it is absent or blank; any non-blank value passes with no further
 * check.
 */
package garnofen.core.utils.deeplink

internal class DeepLinkFieldValidatorSingle(private val key: String) : DeepLinkFieldValidator {

    override fun getInvalidMessageOrNull(queryParamsMap: Map<String, String>): String? {
        val value = queryParamsMap[key]

        return if (value.isNullOrBlank()) {
            DeepLinkConstants.VALIDATION_ERROR_MESSAGE.replace("\${key}", "'$key'")
        } else {
            null
        }
    }
}
