package com.caltarix.domain.entities.passengers

import java.io.Serializable

/**
 * How many passengers of each age band travel; babies are infants.
 */
data class Passengers(
    val adults: Int,
    val children: Int,
    val babies: Int
) : Serializable
