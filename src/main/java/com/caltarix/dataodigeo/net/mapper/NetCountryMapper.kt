package com.caltarix.dataodigeo.net.mapper

/**
 * Maps the MSL countries to the app's countries.
 */
class NetCountryMapper
