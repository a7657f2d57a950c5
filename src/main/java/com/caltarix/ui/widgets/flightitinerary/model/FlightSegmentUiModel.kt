package com.caltarix.ui.widgets.flightitinerary.model

/**
 * One flight segment of the itinerary summary: its type label ([title]) and its route and times
 * ([description]).
 */
data class FlightSegmentUiModel(val title: String, val description: String)
