/*
 * Maps the origin of an accommodation URL request to its buy path. Each of the four post-booking
 * origins gets its own buy path, and every other origin falls back to UNDEFINED.
 */
package com.caltarix.accommodation.widget.domain.postbookingurl.mapper

import com.caltarix.accommodation.widget.domain.postbookingurl.domain.AccommodationBuyPath
import com.caltarix.domain.accommodation.AccommodationUrlOrigin

class AccommodationBuyPathMapper {
    fun map(origin: AccommodationUrlOrigin): AccommodationBuyPath {
        // The when has no else branch, so it must cover every origin; a new origin fails
        // compilation here until it is mapped.
        return when (origin) {
            is AccommodationUrlOrigin.TripDetailsPostBooking -> AccommodationBuyPath.PB_WIDGET_BANNER

            is AccommodationUrlOrigin.UserMomentPostBooking -> AccommodationBuyPath.PB_USER_MOMENT

            is AccommodationUrlOrigin.EmergingLayerPostBooking -> AccommodationBuyPath.PB_EML

            is AccommodationUrlOrigin.AccommodationDrawerPostBooking -> AccommodationBuyPath.PB_ACCOMMODATION_DRAWER

            // Entries with is match by type, and the others match single objects by equality; all
            // of them give UNDEFINED.
            AccommodationUrlOrigin.Deeplink,
            is AccommodationUrlOrigin.EmergingLayerPostBookingFallback,
            AccommodationUrlOrigin.LegacyBanners,
            AccommodationUrlOrigin.HotelIconHomeSearchBox,
            is AccommodationUrlOrigin.HotelDealsHome,
            AccommodationUrlOrigin.HotelDealsHomeCTA,
            AccommodationUrlOrigin.HomeHotelEml,
            AccommodationUrlOrigin.HotelsAppShortcut,
            AccommodationUrlOrigin.PrimeBenefitsCarouselHotelsTabPromoCard,
            AccommodationUrlOrigin.Wallet -> AccommodationBuyPath.UNDEFINED
        }
    }
}
