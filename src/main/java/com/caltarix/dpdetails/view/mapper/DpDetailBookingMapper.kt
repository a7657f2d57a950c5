package com.caltarix.dpdetails.view.mapper

/**
 * Maps a flight-and-hotel booking to the accommodation widget of the trip details.
 */
interface DpDetailBookingMapper
