package com.caltarix.bookingflow.data

/**
 * The insurances offered for the funnel's cart.
 */
interface InsurancesRepository
