/*
 * Supplies the fragment for an accommodation drawer built for one booking id.
 */
package com.caltarix.accommodation.widget.presentation.drawer

import androidx.fragment.app.Fragment
import com.caltarix.accommodation.widget.presentation.drawer.fragment.AccommodationDrawerFragment
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerElement

internal class AccommodationDrawerElement(private val bookingId: String) : DrawerElement {

    /**
     * Lazy creation builds the fragment on the first read of fragment and returns that same
     * instance on every later read.
     */
    private val accommodationFragment: AccommodationDrawerFragment by lazy {
        AccommodationDrawerFragment.newInstance(bookingId)
    }

    override val fragment: Fragment
        get() = accommodationFragment
}
