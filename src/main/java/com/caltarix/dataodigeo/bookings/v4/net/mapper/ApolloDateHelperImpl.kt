package com.caltarix.dataodigeo.bookings.v4.net.mapper

/**
 * Reads the dates of the bookings API.
 */
class ApolloDateHelperImpl : ApolloDateHelper
