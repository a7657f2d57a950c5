package garnofen.core.ui.modules.landing.view.adapter

/**
 * The layouts of the landing loyalty banner, in the order of the theme's ctBannerTemplate values.
 */
enum class LoyaltyBannerTemplate {
    DEFAULT,
    LOGO_AND_TEXT
}
