package com.caltarix.dataodigeo.bookingflow.model.request.mapper

/**
 * Writes the travellers' personal data as an MSL request.
 */
class PersonalInfoRequestMapper
