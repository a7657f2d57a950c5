package com.caltarix.dataodigeo.bookingflow.model.response.mapper

import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.validators.UrlValidator

/**
 * Maps the insurance products of the front-end API to the funnel's insurances, with their
 * conditions' links checked by [urlValidator], for the market of [configuration].
 */
class InsurancesProductsMapper(
    private val urlValidator: UrlValidator,
    private val configuration: Configuration
)
