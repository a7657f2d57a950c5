package com.caltarix.dataodigeo.bookings.v4.net.controller

import com.apollographql.apollo3.ApolloClient
import com.caltarix.dataodigeo.bookings.repository.BookingNetController
import com.caltarix.dataodigeo.bookings.v4.net.mapper.ApolloBookingToBookingDetailMapper
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.session.SessionController

/**
 * The user's bookings from the bookings API (GraphQL).
 */
class BookingNetControllerImpl(
    private val apolloClient: ApolloClient,
    private val crashlyticsController: CrashlyticsController,
    private val mapper: ApolloBookingToBookingDetailMapper,
    private val sessionController: SessionController
) : BookingNetController
