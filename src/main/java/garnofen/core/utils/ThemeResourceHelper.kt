package garnofen.core.utils

/**
 *
 * @param lightResource Resource used in the Light Mode
 * @param darkResource Resource used in the Dark Mode
 */
class ThemeResourceHelper(
    private val lightResource: String?,
    private val darkResource: String?,
) {
    /**
     * Returns null when the chosen mode's resource is null. The other mode's resource is never
     * used as a fallback.
     */
    fun getResourceByModeOrNull(isDarkMode: Boolean): String? {
        return if (isDarkMode) darkResource else lightResource
    }
}
