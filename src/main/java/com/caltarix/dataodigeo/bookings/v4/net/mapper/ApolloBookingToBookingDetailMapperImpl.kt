package com.caltarix.dataodigeo.bookings.v4.net.mapper

/**
 * Reads a booking of the bookings API as a booking detail, its dates with [apolloDateHelper].
 */
class ApolloBookingToBookingDetailMapperImpl(
    private val apolloDateHelper: ApolloDateHelper
) : ApolloBookingToBookingDetailMapper
