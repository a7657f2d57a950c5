/*
 * Wraps the list of insurances booked, each one with its price.
 */
package com.caltarix.domain.booking.entities

data class InsuranceProviderBookings(val insuranceBookings: List<InsuranceProviderBooking>)
