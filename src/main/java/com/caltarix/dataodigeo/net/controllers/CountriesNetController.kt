package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.net.mapper.NetCountryMapper
import com.caltarix.domain.core.net.HeaderHelperInterface

/**
 * The MSL countries (for the passenger and invoice forms).
 */
class CountriesNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val netCountryMapper: NetCountryMapper
)
