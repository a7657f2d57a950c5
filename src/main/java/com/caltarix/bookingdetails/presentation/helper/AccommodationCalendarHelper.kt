package com.caltarix.bookingdetails.presentation.helper

/**
 * Adds a hotel stay to the device calendar.
 */
interface AccommodationCalendarHelper
