package com.caltarix.domain.ancillaries.baggageinfunnel.interactor

import javax.inject.Inject

/**
 * The baggage chosen per traveller, as the requests of the funnel's cart.
 */
class GetBaggageSelectionRequestListInteractor @Inject constructor()
