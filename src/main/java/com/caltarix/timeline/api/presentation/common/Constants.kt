/*
 * Shared string keys for booking and drawer arguments, a saved bottom-sheet-opened flag and a
 * drawer event request.
 */
package com.caltarix.timeline.api.presentation.common

object Constants {
    const val BOOKING_ID_ARG = "booking_id_arg"
    const val DRAWER_ID_ARG = "drawer_id_arg"
    const val KEY_BOTTOM_SHEET_OPENED = "bottomSheetOpened"
    const val REQUEST_KEY_DRAWER_EVENT = "drawerEvent"
}
