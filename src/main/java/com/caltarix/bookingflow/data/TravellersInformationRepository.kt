package com.caltarix.bookingflow.data

/**
 * What the funnel asks of each traveller.
 */
interface TravellersInformationRepository
