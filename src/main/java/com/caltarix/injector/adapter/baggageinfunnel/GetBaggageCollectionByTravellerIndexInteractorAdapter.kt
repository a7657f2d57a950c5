package com.caltarix.injector.adapter.baggageinfunnel

import com.caltarix.bookingflow.passenger.interactor.GetBaggageCollectionByTravellerIndexInteractor

/**
 * One traveller's baggage, for the baggage widget.
 */
class GetBaggageCollectionByTravellerIndexInteractorAdapter(
    private val getBaggageCollectionByTravellerIndexInteractor: GetBaggageCollectionByTravellerIndexInteractor
)
