/*
 * Holds the bundle key that carries the drawer fragment's booking id.
 */
package com.caltarix.accommodation.widget.presentation.drawer.fragment

const val ARG_ACCOMMODATION_DRAWER_BOOKING_ID = "arg_accommodationDrawer_bookingId"
