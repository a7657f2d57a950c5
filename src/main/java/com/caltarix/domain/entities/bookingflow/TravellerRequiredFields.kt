package com.caltarix.domain.entities.bookingflow

/**
 * The fields that the form of one traveller must ask for, by field name.
 */
data class TravellerRequiredFields(val travellerType: String, val requiredFields: List<String>)
