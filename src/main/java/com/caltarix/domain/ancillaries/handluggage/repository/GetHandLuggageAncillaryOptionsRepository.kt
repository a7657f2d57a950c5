package com.caltarix.domain.ancillaries.handluggage.repository

/**
 * The hand-luggage options offered for the funnel's flights.
 */
interface GetHandLuggageAncillaryOptionsRepository
