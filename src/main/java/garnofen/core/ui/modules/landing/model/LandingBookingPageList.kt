/*
 * Groups a page size value with a list of landing booking items.
 */
package garnofen.core.ui.modules.landing.model

internal data class LandingBookingPageList(
    val pageSize: Int,
    val bookings: List<LandingBookingUiData>
)
