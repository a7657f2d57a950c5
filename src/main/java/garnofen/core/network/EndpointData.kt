/*
 * Holds the two resolved remote paths: translations and the config file.
 */
package garnofen.core.network

data class EndpointData(
    val translationsEndpoint: String,
    val configFileEndpoint: String
)
