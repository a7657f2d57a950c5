/*
 * Supplies the airport widget's icons as Android drawable resource IDs taken from the timeline
 * implementation module's R class. Each getter returns one fixed ID, so repeated reads always
 * yield the same value.
 */
package com.caltarix.airportwidget.data.datasource.resource

import com.caltarix.timeline.implementation.R

class AirportWidgetResourcesSourceImpl : AirportWidgetResourcesSource {
    override val departureIcon: Int
        get() = R.drawable.ic_takeoff_plane

    override val arrivalIcon: Int
        get() = R.drawable.ic_landing_plane

    override val terminalIcon: Int
        get() = R.drawable.ic_terminal

    override val departureGateIcon: Int
        get() = R.drawable.ic_departure_gate

    override val baggageBeltIcon: Int
        get() = R.drawable.ic_baggage_belt

    override val directionIcon: Int
        get() = R.drawable.ic_direction
}
