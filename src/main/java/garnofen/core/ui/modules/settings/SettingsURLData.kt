package garnofen.core.ui.modules.settings

/**
 * One help or legal link of the settings screen: the translation key of its label and its address.
 */
data class SettingsURLData(val labelKey: String, val url: String)
