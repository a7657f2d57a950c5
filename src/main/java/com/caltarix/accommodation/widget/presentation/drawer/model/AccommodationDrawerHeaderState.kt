package com.caltarix.accommodation.widget.presentation.drawer.model

/**
 * The title over the drawer's deals; it may hold <b> tags.
 */
data class AccommodationDrawerHeaderState(
    val isLoading: Boolean,
    val title: String
)
