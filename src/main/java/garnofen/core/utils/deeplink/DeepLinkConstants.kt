/*
 * Holds the query parameter keys read from a deep link, the accepted values for the type
 * parameter, and the error message templates that the validators fill in; GARNOFEN_TAG is the log
 * tag used when validation errors are reported.
 */
package garnofen.core.utils.deeplink

internal object DeepLinkConstants {

    const val GARNOFEN_TAG = "garnofen"

    //fields
    const val FIELD_TYPE = "type"
    const val FIELD_UTM_SOURCE = "utm_source"
    const val FIELD_UTM_CAMPAIGN = "utm_campaign"
    const val FIELD_UTM_MEDIUM = "utm_medium"
    const val FIELD_UTM_TERM = "utm_term"
    const val FIELD_UTM_CONTENT = "utm_content"
    const val FIELD_CLIENT_ID = "client_id"
    const val FIELD_CURRENCY = "ccy"
    const val FIELD_DROP_OFF_IATA = "doIATA"
    const val FIELD_PICKUP_IATA = "pkIATA"
    const val FIELD_DROP_OFF_ID = "dl"
    const val FIELD_PICKUP_ID = "pl"
    const val FIELD_DROP_OFF_TIME = "dt"
    const val FIELD_PICKUP_TIME = "pt"
    const val FIELD_AGE = "age"
    const val FIELD_COUNTRY_CODE = "ctyCode"
    const val FIELD_PINNED_VEHICLE = "pinVeh"

    //values
    const val TYPE_SEARCH_RESULT = "search-result"
    const val TYPE_SEARCH = "search"
    const val TYPE_LANDING = "landing"

    //data validation
    const val FIELD_KEY_PLACEHOLDER = "\${key}"
    const val FIELD_VALUE_PLACEHOLDER = "\${value}"

    const val VALIDATION_ERROR_MESSAGE = "Deep link validation error: missing $FIELD_KEY_PLACEHOLDER field!"

    const val VALIDATION_ERROR_MESSAGE_DATE_TIME =
        "Deep link validation error: wrong datetime format value $FIELD_VALUE_PLACEHOLDER for $FIELD_KEY_PLACEHOLDER field! " +
                "Format should be: yyyy-MM-dd'T'hh:mm:ss'Z' or yyyy-MM-dd'T'hh:mm:ss"

    /**
     * In this template the value placeholder is filled with the list of allowed values, not the
     * value that was received.
     */
    const val VALIDATION_ERROR_MESSAGE_VALUE =
        "Deep link validation error: unknown value for $FIELD_KEY_PLACEHOLDER field! " +
                "Expected one of the values: $FIELD_VALUE_PLACEHOLDER"
}
