package com.caltarix.ancillaries.baggage.repository

/**
 * The baggage chosen in the funnel (legacy baggage page).
 */
interface LegacyBaggageSelectionRepository
