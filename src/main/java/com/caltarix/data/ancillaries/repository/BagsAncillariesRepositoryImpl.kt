package com.caltarix.data.ancillaries.repository

import com.apollographql.apollo3.ApolloClient
import com.caltarix.data.ancillaries.mapper.BagsAncillariesMapper
import com.caltarix.domain.ancillaries.baggageinfunnel.repository.BagsAncillariesRepository
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.common.tracking.CrashlyticsController

/**
 * The bags ancillaries of the funnel's shopping cart, from the front-end API.
 */
class BagsAncillariesRepositoryImpl(
    private val frontEndClient: ApolloClient,
    private val bagsAncillariesMapper: BagsAncillariesMapper,
    private val bookingFlowRepository: BookingFlowRepository,
    private val crashlyticsController: CrashlyticsController
) : BagsAncillariesRepository
