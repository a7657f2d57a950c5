package com.caltarix.domain.bookingflow.data

/**
 * How many tickets are left at the funnel's price.
 */
interface LeftTicketsRepository
