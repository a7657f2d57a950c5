package com.caltarix.seats.domain.repository

/**
 * The travellers of the funnel, as the seat map sees them.
 */
interface SeatsTravellersInformationRepository
