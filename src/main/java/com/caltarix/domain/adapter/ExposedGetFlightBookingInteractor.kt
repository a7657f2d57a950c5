package com.caltarix.domain.adapter

/**
 * Gives the flight booking of a booking id.
 */
interface ExposedGetFlightBookingInteractor
