package com.caltarix.domain.bookingflow.data

/**
 * The travellers of the booking funnel.
 */
interface TravellersRepository
