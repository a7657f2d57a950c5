package garnofen.core.ui.analytics

/**
 * A screen that sends its own screen view. GarnofenFragment calls it on the screen that comes back to
 * the top of the back stack.
 */
interface OnAnalyticsScreenView {
    fun onScreenViewEvent()
}
