package garnofen.core.ui.modules.settings

/**
 * What the country list is opened for: the settings country, the phone prefix, or the country of
 * residence (which reruns the search).
 */
enum class CountrySearchEnum {
    COUNTRY_NAME_NO_REFRESH,
    PHONE_COUNTRY_CODE_NO_REFRESH,
    COUNTRY_NAME_REFRESH
}
