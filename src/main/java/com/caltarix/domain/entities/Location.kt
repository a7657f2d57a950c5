package com.caltarix.domain.entities

/**
 * Airport of the flight search results.
 */
data class Location(val name: String) : java.io.Serializable
