/*
 * Pairs an icon string with a list of URL entries and does not validate either.
 */
package garnofen.core.data.pojo

data class SettingsMenu(
    val icon: String,
    val urls: List<URL>
)
