/*
 * Being sealed, a when over the origins can be exhaustive. The objects carry no data, while the
 * data classes carry what their URL needs.
 */
package com.caltarix.domain.accommodation

/**
 * Where the hotel funnel is opened from. The post-booking origins carry the booking id and the
 * buyer's mail that the post-booking URL endpoint asks for.
 */
sealed class AccommodationUrlOrigin {
    object Deeplink : AccommodationUrlOrigin()
    object LegacyBanners : AccommodationUrlOrigin()
    object HotelIconHomeSearchBox : AccommodationUrlOrigin()
    object HotelDealsHomeCTA : AccommodationUrlOrigin()
    object HomeHotelEml : AccommodationUrlOrigin()
    object HotelsAppShortcut : AccommodationUrlOrigin()
    object PrimeBenefitsCarouselHotelsTabPromoCard : AccommodationUrlOrigin()
    object Wallet : AccommodationUrlOrigin()
    /**
     * Unlike EmergingLayerPostBooking, this origin carries no booking id or mail.
     */
    object EmergingLayerPostBookingFallback : AccommodationUrlOrigin()

    data class TripDetailsPostBooking(val bookingId: String, val email: String) : AccommodationUrlOrigin()
    data class EmergingLayerPostBooking(val bookingId: String, val email: String) : AccommodationUrlOrigin()
    /**
     * accommodationId defaults to null, so callers without a specific hotel can leave it out.
     */
    data class AccommodationDrawerPostBooking(val bookingId: String, val email: String, val accommodationId: Int? = null) : AccommodationUrlOrigin()
    data class UserMomentPostBooking(val bookingId: String, val email: String) : AccommodationUrlOrigin()

    /**
     * Carries the stay dates as strings, the destination's geoNodeId, an optional hotel and the
     * searchId they came from.
     */
    data class HotelDealsHome(
        val checkInDate: String,
        val checkOutDate: String,
        val geoNodeId: Int,
        val accommodationId: Int?,
        val searchId: String
    ) : AccommodationUrlOrigin()
}
