/*
 * Holds the size, in dp, of the departure state icon on this page.
 */
package com.caltarix.flightdetails.bags

import androidx.compose.ui.unit.dp

object BagsInfoPageCustomDimensions {
    val iconDepartureStateSize = 16.dp
}
