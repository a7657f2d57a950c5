/*
 * Fixed resource ids for the seats card, set once when the object is built. All are drawables
 * except the informative background, which is a colour resource.
 */
package com.caltarix.seatswidget.data.datasource.resource

import com.caltarix.timeline.implementation.R

internal class SeatsWidgetResourcesSourceImpl : SeatsWidgetResourcesSource {
    override val informativeIcon = R.drawable.ic_widget_card_info
    override val informativeBackground = R.color.neutral_10
    override val picture = R.drawable.ic_seats_restyle
    override val allSelectedSeatsPicture = R.drawable.ic_all_selected_seats
    override val allSelectedSeatsIcon = R.drawable.ic_widget_card_info
    override val actionIcon = R.drawable.ic_chevron
    /**
     * None and some share one drawable, so those two states differ only in their message.
     */
    override val seatsNoneIcon = R.drawable.ic_seats_revamp
    override val seatsSomeIcon = R.drawable.ic_seats_revamp
    override val seatsAllIcon = R.drawable.ic_seats_confirmed_revamp
}
