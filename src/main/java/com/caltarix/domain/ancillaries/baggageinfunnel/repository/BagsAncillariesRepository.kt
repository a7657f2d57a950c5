package com.caltarix.domain.ancillaries.baggageinfunnel.repository

/**
 * The bags offered for the funnel's cart, from the front-end API.
 */
interface BagsAncillariesRepository
