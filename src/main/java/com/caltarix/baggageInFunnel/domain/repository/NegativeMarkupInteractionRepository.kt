package com.caltarix.baggageInFunnel.domain.repository

/**
 * Whether the user already saw the baggage price markup notice in the funnel.
 */
interface NegativeMarkupInteractionRepository
