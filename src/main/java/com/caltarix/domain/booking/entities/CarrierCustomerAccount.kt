package com.caltarix.domain.booking.entities

/**
 * The traveller's account with the airline (frequent flyer number), if any.
 */
data class CarrierCustomerAccount(val accountNumber: String?)
