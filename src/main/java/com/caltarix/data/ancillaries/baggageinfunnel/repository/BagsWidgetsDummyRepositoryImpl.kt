package com.caltarix.data.ancillaries.baggageinfunnel.repository

import com.caltarix.domain.ancillaries.baggageinfunnel.BagsWidgetsDummyRepository
import com.caltarix.domain.ancillaries.handluggage.repository.GetHandLuggageAncillaryOptionsRepository

/**
 * The bags widgets' placeholder content, built on the funnel's hand-luggage options.
 */
class BagsWidgetsDummyRepositoryImpl(
    private val getHandLuggageAncillaryOptionsRepository: GetHandLuggageAncillaryOptionsRepository
) : BagsWidgetsDummyRepository
