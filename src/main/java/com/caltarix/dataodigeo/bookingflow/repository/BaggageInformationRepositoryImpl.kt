package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.data.BaggageInformationRepository
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.domain.shoppingcart.BaggageInformation

/**
 * The baggage information of the funnel's shopping cart, kept by [baggageInformationDataHandler]
 * under the funnel's one key.
 */
class BaggageInformationRepositoryImpl(
    private val baggageInformationDataHandler: SimpleRepository<Long, BaggageInformation>
) : BaggageInformationRepository {

    override fun obtain(): BaggageInformation? = baggageInformationDataHandler.request(FUNNEL_KEY)

    private companion object {
        /** The funnel holds one baggage information at a time. */
        const val FUNNEL_KEY = 0L
    }
}
