package com.caltarix.domain.google

/**
 * Address suggestions of Google Places.
 */
interface GooglePlacesController
