package com.caltarix.bookingdetails.domain.resources

/**
 * Icons and colours of the hotel booking details widgets.
 */
interface ResourcesProvider
