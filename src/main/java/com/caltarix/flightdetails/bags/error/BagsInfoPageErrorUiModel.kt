/*
 * Text of an error page: its title, its description and its call-to-action label.
 */
package com.caltarix.flightdetails.bags.error

data class BagsInfoPageErrorUiModel(
    val title: String,
    val description: String,
    val cta: String
)
