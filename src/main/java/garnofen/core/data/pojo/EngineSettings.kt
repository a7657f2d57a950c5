/*
 * Groups five strings: client, customer, environment, engine load ID and language.
 */
package garnofen.core.data.pojo

data class EngineSettings(
    val clientId: String,
    val customerId: String,
    val environment: String,
    val engineLoadId: String,
    val language: String
)
