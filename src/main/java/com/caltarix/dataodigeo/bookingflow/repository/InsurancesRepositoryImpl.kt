package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.bookingflow.data.InsurancesRepository
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.InsurancesProductsMapper
import com.caltarix.dataodigeo.bookingflow.summary.repository.InsurancesProductsDataHandler

/**
 * The insurances offered for the funnel's shopping cart.
 */
class InsurancesRepositoryImpl(
    private val insurancesProductsMapper: InsurancesProductsMapper,
    private val insurancesProductsDataHandler: InsurancesProductsDataHandler
) : InsurancesRepository
