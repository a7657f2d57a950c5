/*
 * Creates a new accommodation drawer element for the booking id held at construction, so each call
 * gives a fresh element with its own fragment.
 */
package com.caltarix.accommodation.widget.presentation.drawer

import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerElement
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerElementFactory

internal class AccommodationDrawerFactory(private val bookingId: String) : DrawerElementFactory {

    override fun createDrawerElement(): DrawerElement {
        return AccommodationDrawerElement(bookingId)
    }
}
