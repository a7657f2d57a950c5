/*
 * Requires the key to be present, non-blank and an exact, case-sensitive match for one of types.
 * Otherwise the message lists the allowed values through types.toString(), for example [a, b].
 */
package garnofen.core.utils.deeplink

internal class DeepLinkFieldValidatorSpecificType(
    private val key: String,
    private val types: List<String>
) :
    DeepLinkFieldValidator {

    override fun getInvalidMessageOrNull(queryParamsMap: Map<String, String>): String? {
        return if(queryParamsMap[key].isNullOrBlank()){
            DeepLinkConstants.VALIDATION_ERROR_MESSAGE.replace("\${key}", "'$key'")
        } else {
            if (types.contains(queryParamsMap[key])) {
                null
            } else {
                DeepLinkConstants.VALIDATION_ERROR_MESSAGE_VALUE.replace("\${key}", "'$key'")
                    .replace("\${value}", types.toString())
            }
        }
    }
}
