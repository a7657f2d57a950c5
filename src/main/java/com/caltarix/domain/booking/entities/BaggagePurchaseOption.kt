package com.caltarix.domain.booking.entities

/**
 * Baggage a traveller can still buy for the booking.
 */
class BaggagePurchaseOption
