/*
 * Fetches the MSL baggage options of a booking by its identifier and, on success, rebuilds the
 * booking with them. Each traveller gets the checked bags bought per leg and the cabin bags bought
 * per flight. The booking also gets the checked bags each traveller can still buy per leg.
 * Travellers, legs and flights are matched by id, and entries with no match are dropped.
 */
package com.caltarix.dataodigeo.ancillaries.get

import com.caltarix.ancillaries.handluggage.repository.AncillariesRepository
import com.caltarix.dataodigeo.ancillaries.get.net.AncillariesNetworkController
import com.caltarix.dataodigeo.ancillaries.get.net.BaggageOptionsResponse
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.domain.common.VisitRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.BaggageDescriptor
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.Traveller

/**
 * The post-booking ancillaries (bags) of a booking, from the MSL's baggage options
 * ([ancillariesNetworkController]): the booking with its travellers' bags and the checked bags
 * that each can still buy, per leg.
 */
class AncillariesRepositoryImpl(
    private val ancillariesNetworkController: AncillariesNetworkController,
    private val bookingDetailToBookingMapper: BookingDetailToBookingMapper,
    private val visitRepository: VisitRepository
) : AncillariesRepository {

    /**
     * A network error is returned unchanged and no booking is built; getBaggageOptions is not a
     * suspend function, so it runs on the calling coroutine's thread.
     */
    override suspend fun getBookingAncillaries(booking: Booking): Either<DomainError, Booking> =
        when (val response = ancillariesNetworkController.getBaggageOptions(booking.identifier)) {
            is Either.Left -> response
            is Either.Right -> Either.Right(withBags(booking, response.value))
        }

    private fun withBags(booking: Booking, response: BaggageOptionsResponse): Booking {
        // The response's segment numbers are looked up against these legs' ids.
        val segments = booking.itinerary.segments
        // Flights of all legs in one list, so a cabin-bag section id is found whatever leg it
        // belongs to.
        val sections = segments.flatMap { it.sections }
        // One descriptor per entry, in order: entries (segment 1, 1 piece, 23 kg) and (segment 1,
        // 1 piece, 32 kg) give two descriptors for that leg.
        fun descriptors(bags: List<BaggageOptionsResponse.SegmentBaggage>) = bags.map { BaggageDescriptor(it.pieces, it.kilos) }
        // A traveller missing from the response is kept as it was; a listed one has both lists
        // below replaced, not merged.
        val travellers = booking.travellers.map { traveller ->
            val bags = response.travellers.find { it.travellerId == traveller.id } ?: return@map traveller
            traveller.copy(
                baggages = bags.baggages.groupBy { it.segment }.mapNotNull { (id, bought) ->
                    segments.find { it.id == id }?.let { Traveller.Baggage(it.from, it.to, descriptors(bought)) }
                },
                boardingPreferences = bags.cabinBagSections.mapNotNull { id ->
                    sections.find { it.id == id }
                        ?.let { Traveller.BoardingPreference(FlightSection.HandLuggageOptionType.CABIN_BAG, it.from, it.to) }
                }
            )
        }
        // Built from the updated travellers; each traveller and leg with options gives one
        // BaggagePurchaseInfo, and a traveller with no options adds none.
        val purchasable = travellers.flatMap { traveller ->
            response.travellers.find { it.travellerId == traveller.id }?.baggageOptions.orEmpty()
                .groupBy { it.segment }
                .mapNotNull { (id, options) ->
                    segments.find { it.id == id }
                        ?.let { BaggagePurchaseInfo(traveller, descriptors(options), AncillaryApplicationLevel.SEGMENT(it)) }
                }
        }
        // Only travellers and purchase info change; the purchase list may be empty.
        return booking.copy(travellers = travellers, ancillariesPurchaseInfo = AncillariesPurchaseInfo(purchasable))
    }
}
