package com.caltarix.injector.adapter.baggageinfunnel

import com.caltarix.bookingflow.data.TravellersInformationRepository

/**
 * The funnel's travellers, for the baggage widget.
 */
class GetBaggageTravellersRepositoryAdapter(private val repository: TravellersInformationRepository)
