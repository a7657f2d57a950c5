package com.caltarix.bookingdetails.domain.cms

/**
 * Texts of a widget of the hotel booking details screen.
 */
interface HeaderCmsProvider
