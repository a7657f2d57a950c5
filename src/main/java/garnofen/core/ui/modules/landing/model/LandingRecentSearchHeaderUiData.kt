package garnofen.core.ui.modules.landing.model

/**
 * The header above the recent searches, with its "clear all" action.
 */
class LandingRecentSearchHeaderUiData : LandingViewType {
    override fun getType(): Int = 5
    override fun order(): Int = 2

    override fun compareTo(other: Int): Int = order().compareTo(other)
}
