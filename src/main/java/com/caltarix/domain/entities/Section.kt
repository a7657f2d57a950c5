package com.caltarix.domain.entities

/**
 * Flight section of the search results; dates in epoch milliseconds.
 */
data class Section(
    val departureDate: Long,
    val arrivalDate: Long
) : java.io.Serializable
