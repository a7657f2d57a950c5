package com.caltarix.dataodigeo.bookingflow.summary.repository

import com.caltarix.dataodigeo.bookingflow.summary.net.controller.InsurancesProductsNetController

/**
 * The funnel's insurance products from the front-end API.
 */
class InsuranceProductsRemoteSource(
    private val insurancesProductsNetController: InsurancesProductsNetController
) : InsurancesProductsDataHandler
