/*
 * Injectable implementation of the calendar helper; it declares no members of its own.
 */
package com.caltarix.bookingdetails.presentation.helper

import javax.inject.Inject

class AccommodationCalendarHelperImpl @Inject constructor() : AccommodationCalendarHelper
