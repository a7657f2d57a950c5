/*
 * One insurance bought in the booking, together with its price.
 */
package com.caltarix.domain.booking.entities

data class InsuranceProviderBooking(
    val insuranceProvider: Insurance,
    val price: Double
)
