/*
 * Texts of the error page: its title, its subtitle and two button labels.
 */
package com.caltarix.accommodation.widget.presentation.drawer.model

data class AccommodationDrawerErrorState(
    val title: String,
    val subtitle: String,
    val primaryButtonText: String,
    val secondaryButtonText: String
)
