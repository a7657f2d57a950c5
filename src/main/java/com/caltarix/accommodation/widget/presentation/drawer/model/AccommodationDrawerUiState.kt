package com.caltarix.accommodation.widget.presentation.drawer.model

/**
 * What the drawer shows: the static banner, the deals (or their placeholders) or the error page.
 */
data class AccommodationDrawerUiState(
    val staticBanner: AccommodationDrawerStaticBannerState? = null,
    val accommodations: AccommodationDrawerDealsState? = null,
    val error: AccommodationDrawerErrorState? = null
)
