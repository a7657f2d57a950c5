package com.caltarix.dataodigeo.bookingflow.summary.repository

/**
 * Where the funnel's insurance products come from.
 */
interface InsurancesProductsDataHandler
