package com.caltarix.domain.ancillaries.handluggage.repository

/**
 * What each carrier of the funnel's flights allows as hand luggage.
 */
interface HandLuggageGetCarrierSpecificInformationRepository
