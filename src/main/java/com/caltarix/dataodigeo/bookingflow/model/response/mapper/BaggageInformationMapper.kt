package com.caltarix.dataodigeo.bookingflow.model.response.mapper

/**
 * Maps the shopping cart's baggage conditions to the funnel's baggage information.
 */
class BaggageInformationMapper
