package com.caltarix.data.ancillaries.repository

import com.caltarix.domain.ancillaries.handluggage.repository.GetHandLuggageAncillaryOptionsRepository

/**
 * The hand-luggage options offered for the funnel's flights.
 */
class GetHandLuggageAncillaryOptionsRepositoryImpl : GetHandLuggageAncillaryOptionsRepository
