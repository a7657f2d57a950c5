package com.caltarix.domain.data.db.helper

import com.caltarix.domain.entities.geo.City

/**
 * The cities known on the device, by IATA code.
 */
interface CitiesHandlerInterface {
    fun getCity(iataCode: String): City?

    fun addCity(city: City)
}
