package com.caltarix.ui.widgets.flightitinerary

/**
 * Builds the type label of a flight segment (outbound, return, leg n) for the itinerary summary.
 */
interface GetSegmentTypeBuilderInterface
