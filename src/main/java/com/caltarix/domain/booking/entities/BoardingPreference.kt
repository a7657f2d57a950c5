package com.caltarix.domain.booking.entities

/**
 * A boarding option (hand luggage, priority) of a traveller.
 */
class BoardingPreference
