package com.caltarix.ui.compose

/**
 * The CMS texts of the screens inside [BrandsTheme], looked up by key and filled with [args].
 */
class ThemeLocalizables internal constructor(private val text: (String, Array<out String>) -> String) {
    fun getString(localizable: String, vararg args: String): String = text(localizable, args)
}
