package com.caltarix.domain.ancillaries.baggageinfunnel

/**
 * The placeholder content of the baggage widgets while the real offers load.
 */
interface BagsWidgetsDummyRepository
