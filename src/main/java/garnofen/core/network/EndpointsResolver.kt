/*
 * Picks translation and config locations from an environment string and packs them into
 * EndpointData. Only an exact, case-sensitive "PRODUCTION" gets the production directories;
 * "STAGING", any other value or a typo gets the test ones.
 */
package garnofen.core.network

class EndpointsResolver(private val environment: String) {

    fun build(): EndpointData {
        return EndpointData(
            translationsPath(),
            configJsonUrl()
        )
    }

    private fun translationsPath(): String {
        // The "STAGING" branch and else give the same result, so only PRODUCTION changes the
        // output.
        return when (environment) {
            "PRODUCTION" -> LANGUAGES_TRANSLATIONS
            "STAGING" -> LANGUAGES_TEST_DIRECTORY
            else -> LANGUAGES_TEST_DIRECTORY
        }
    }

    fun configPath(): String {
        return when (environment) {
            "PRODUCTION" -> CONFIG_DIRECTORY
            "STAGING" -> CONFIG_TEST_DIRECTORY
            else -> CONFIG_TEST_DIRECTORY
        }
    }

    private fun configJsonUrl(): String {
        // configPath already ends in a slash, so production yields "native_config/config.json" and
        // any other environment "test_native_config/config.json".
        return configPath() + "config.json"
    }

    companion object {
        private const val CONFIG_DIRECTORY = "native_config/"
        private const val CONFIG_TEST_DIRECTORY = "test_native_config/"
        private const val LANGUAGES_TEST_DIRECTORY = "test_translations"
        private const val LANGUAGES_TRANSLATIONS = "translations"
    }
}
