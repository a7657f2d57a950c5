package garnofen.core.ui.modules.vehicle.types

/**
 * The kinds of banner shown above the results list; at most one shows at a time.
 */
enum class TopBannerEnum {
    CT_CASH,
    SALES,
    LOYALTY,
    PRIORITY_MESSAGE,
    FREE_CANCELLATION,
    ECO_CAROUSEL,
    COUNTDOWN_TIMER
}
