/*
 * Validates a deep link's query parameters by choosing a list of field validators from the "type"
 * value and gathering the messages of those that fail. Each validator returns a message or null,
 * and null means the field passed. "landing" and "search" check type and client_id.
 * "search-result" also checks pt, dt and the pkIATA/pl pair. hasEnoughParamsForSearchResults runs
 * the same search-result list and turns it into a yes/no answer.
 */
package garnofen.core.utils.deeplink

object DeepLinkQueryParamsValidatorByType {
    fun errorMessages(queryParamsMap: Map<String, String>): List<String> {
        ArrayList<String>().let { errorMessages ->
            when (queryParamsMap["type"]) {
                "landing", "search" -> {
                    validateFieldsForLandingOrSearchScreen(queryParamsMap)
                }

                "search-result" -> {
                    validateFieldsForSearchResultsScreen(queryParamsMap)
                }

                else -> {
                    validateAndReturnInvalidSpecificTypeErrorMessages(queryParamsMap)
                }
            }.forEach { error ->
                if (error != null) {
                    errorMessages.add(error)
                }
            }

            return errorMessages
        }
    }

    /**
     * Reached only for types outside the three handled, so this normally returns the one message
     * from the type check.
     */
    private fun validateAndReturnInvalidSpecificTypeErrorMessages(queryParamsMap: Map<String, String>): List<String?> {
        return listOf(
            DeepLinkFieldValidatorSpecificType(
                key = "type",
                types = listOf(
                    "landing",
                    "search",
                    "search-result"
                )
            )
        ).map { validator ->
            validator.getInvalidMessageOrNull(queryParamsMap)
        }
    }

    /**
     * True only when every search-result validator returns null; one failing field makes it false.
     */
    fun hasEnoughParamsForSearchResults(queryParamsMap: Map<String, String>): Boolean {
        return validateFieldsForSearchResultsScreen(
            queryParamsMap = queryParamsMap
        ).all { it == null }
    }

    private fun validateFieldsForLandingOrSearchScreen(queryParamsMap: Map<String, String>): List<String?> {
        val validators = listOf(
            DeepLinkFieldValidatorSingle("type"),
            DeepLinkFieldValidatorSingle("client_id"),
        )
        return validators.map { validator -> validator.getInvalidMessageOrNull(queryParamsMap) }
    }

    private fun validateFieldsForSearchResultsScreen(queryParamsMap: Map<String, String>): List<String?> {
        val validators = listOf(
            DeepLinkFieldValidatorSingle("type"),
            DeepLinkFieldValidatorSingle("client_id"),
            DeepLinkFieldValidatorDateTime("pt"),
            DeepLinkFieldValidatorDateTime("dt"),
            DeepLinkFieldValidatorCompound("pkIATA", "pl"),
        )
        return validators.map { validator -> validator.getInvalidMessageOrNull(queryParamsMap) }
    }
}
