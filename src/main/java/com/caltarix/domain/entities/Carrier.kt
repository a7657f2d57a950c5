package com.caltarix.domain.entities

/**
 * Airline of the flight search results.
 */
data class Carrier(val name: String) : java.io.Serializable
