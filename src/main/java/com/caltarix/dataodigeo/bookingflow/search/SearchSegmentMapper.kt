package com.caltarix.dataodigeo.bookingflow.search

import com.caltarix.domain.data.db.helper.CitiesHandlerInterface

/**
 * Reads the flights of a stored search, their cities from [citiesHandlerInterface].
 */
class SearchSegmentMapper(private val citiesHandlerInterface: CitiesHandlerInterface)
