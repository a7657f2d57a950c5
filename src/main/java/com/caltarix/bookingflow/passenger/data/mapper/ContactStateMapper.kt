package com.caltarix.bookingflow.passenger.data.mapper

/**
 * Reads the state (region) of the funnel's contact details.
 */
class ContactStateMapper
