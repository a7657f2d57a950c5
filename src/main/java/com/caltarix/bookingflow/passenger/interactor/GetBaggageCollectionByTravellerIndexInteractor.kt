package com.caltarix.bookingflow.passenger.interactor

/**
 * The baggage chosen for one traveller of the funnel, by the traveller's position.
 */
interface GetBaggageCollectionByTravellerIndexInteractor
