package com.caltarix.dataodigeo.bookingflow.summary.net.controller

import com.apollographql.apollo3.ApolloClient

/**
 * The insurances offered for the funnel's cart, from the front-end API.
 */
class InsurancesProductsNetController(private val frontEndClient: ApolloClient)
