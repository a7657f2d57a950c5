package garnofen.core.base

/**
 * A screen that hosts the SDK and styles it with the theme the launch data names.
 */
interface GarnofenTheme {
    fun getThemeResId(): Int
}
