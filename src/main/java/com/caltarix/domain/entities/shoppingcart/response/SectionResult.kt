/*
 * Pairs a legend section with the id that segments list.
 */
package com.caltarix.domain.entities.shoppingcart.response

data class SectionResult(
    val id: Int,
    val section: Section
)
