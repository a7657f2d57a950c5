package com.caltarix.fasttrack.domain.interactor

import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.core.getOrNull
import com.caltarix.domain.entities.mytrips.getSections
import com.caltarix.fasttrack.data.datasource.remote.SearchFastTrackOffersDataSource
import com.caltarix.fasttrack.data.datasource.remote.SearchFastTracksByItineraryDataSource
import com.caltarix.fasttrack.domain.model.FastTrackSectionStatus

/**
 * The fast track state of each flight section of a stored booking, at its departure airport: bought
 * (each purchase counts for one section), offered, or neither. Null when the booking is not stored
 * or the purchases cannot be read.
 */
class FastTrackGetSectionStatusInteractor(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val searchFastTrackOffersDataSource: SearchFastTrackOffersDataSource,
    private val searchFastTracksByItineraryDataSource: SearchFastTracksByItineraryDataSource
) {
    suspend operator fun invoke(bookingId: String): List<FastTrackSectionStatus>? {
        val booking = getStoredBookingInteractor.await(bookingId) ?: return null
        val sections = booking.getSections().filter { it.from.airportIataCode != null }
        val purchased = searchFastTracksByItineraryDataSource(booking.identifier, booking.buyer.mail)
            .getOrNull()?.toMutableList() ?: return null
        val offers = if (sections.isEmpty()) emptyList() else searchFastTrackOffersDataSource(sections).getOrNull().orEmpty()
        return sections.map { section ->
            val airport = section.from.airportIataCode
            val bought = purchased.firstOrNull { it.airportIataCode == airport }
            val offer = offers.firstOrNull { it.airport.iataCode == airport }
            when {
                bought != null -> FastTrackSectionStatus.Purchased(section).also { purchased.remove(bought) }
                offer != null -> FastTrackSectionStatus.Available(section, offer)
                else -> FastTrackSectionStatus.NotAvailable(section)
            }
        }
    }
}
