/*
 * Defines a constant booking id string named for debug use.
 */
package com.caltarix.accommodation.widget.domain.usermoment.interactors

const val PROMOTE_HOTEL_DEBUG_DEFAULT_BOOKING_ID: String = "DEFAULT_BOOKING_DEBUG_ID"
