package com.caltarix.offers.domain.entity

/**
 * A marketing offer of the home screen.
 */
data class Offer(val id: String, val title: String, val url: String)
