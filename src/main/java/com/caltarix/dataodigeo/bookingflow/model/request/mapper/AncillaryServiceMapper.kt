package com.caltarix.dataodigeo.bookingflow.model.request.mapper

/**
 * Writes the chosen ancillaries as the ancillary services of an MSL request.
 */
class AncillaryServiceMapper
