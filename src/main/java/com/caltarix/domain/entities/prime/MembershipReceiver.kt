package com.caltarix.domain.entities.prime

/**
 * Who receives the Prime membership bought in the funnel.
 */
data class MembershipReceiver(val name: String, val lastNames: String)
