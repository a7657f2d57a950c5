package com.caltarix.fasttrack.domain.model

import com.caltarix.domain.entities.mytrips.FlightSection

/**
 * Fast track state of one flight section, at its departure airport.
 */
sealed class FastTrackSectionStatus {
    abstract val section: FlightSection

    data class Purchased(override val section: FlightSection) : FastTrackSectionStatus()
    data class Available(override val section: FlightSection, val offer: FastTrackOffer) : FastTrackSectionStatus()
    data class NotAvailable(override val section: FlightSection) : FastTrackSectionStatus()
}
