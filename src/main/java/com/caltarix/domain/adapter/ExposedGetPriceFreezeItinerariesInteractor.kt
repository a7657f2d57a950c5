package com.caltarix.domain.adapter

/**
 * Gives the user's price-freeze itineraries for the travel plans.
 */
interface ExposedGetPriceFreezeItinerariesInteractor
