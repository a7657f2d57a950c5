/*
 * Holds the client ID and engine-load ID, both non-null strings.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class ConfigData(
    val clientID: String,
    val engineLoadID: String
)
