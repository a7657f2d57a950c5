/*
 * Nested types mirror the booking's JSON objects: the buyer with its two phones, the basic info
 * with its website, and the airline bookings held in ItineraryProviderBookings. Only
 * bookingStatus, locale, price and the basic info's id are declared non-null.
 */
package com.caltarix.domain.bookingflow.entity.shoppingcart.response

import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus

/**
 * The booking as the booking server confirms it (Gson). dateOfBirth is an ISO date-time with an
 * offset.
 */
data class BookingDetail(
    val collectionState: String?,
    val bookingStatus: BookingStatus,
    val locale: String,
    val price: Money,
    val buyer: Buyer?,
    val bookingBasicInfo: BookingBasicInfo?,
    val itineraryBookings: ItineraryProviderBookings?
) {
    /**
     * Every buyer field is nullable, so any part of the contact data may be missing.
     */
    data class Buyer(
        val address: String?,
        val country: String?,
        val cityName: String?,
        val cpf: String?,
        val phoneNumber: Phone?,
        val alternativePhoneNumber: Phone?,
        val lastNames: String?,
        val name: String?,
        val mail: String?,
        val stateName: String?,
        val zipCode: String?,
        val dateOfBirth: String?
    )

    /**
     * Country code and number are separate strings, and either may be null.
     */
    data class Phone(val countryCode: String?, val number: String?)

    /**
     * id is the booking number.
     */
    data class BookingBasicInfo(val id: Long, val website: Website?)

    data class Website(val code: String?, val brand: String?)
}
