/*
 * Turns a Booking into the bags info page model, with one tab and one detail block for each flight
 * section across the itinerary's segments, and one bag widget per traveller inside each block.
 * Texts come from the CMS source, carrier cabin-bag limits come from the hand luggage interactor,
 * and departure dates are formatted by the date helper. For each traveller and section it builds
 * three bag rows: a personal item always shown as purchased, a cabin bag counted from boarding
 * preferences, and checked bags. The checked-bag row combines purchase eligibility with the totals
 * of the purchased descriptors, where -1 marks an unknown value.
 */
package com.caltarix.flightdetails.bags

import com.caltarix.domain.ancillaries.handluggage.interactor.HandLuggageGetCarrierSpecificInformationInteractor
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.BaggageDescriptor
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.flightdetails.bags.cms.BagsInfoPageCmsSource
import com.caltarix.flightdetails.bags.component.bagitem.BagItemUiModel
import com.caltarix.flightdetails.bags.component.bagitemstate.BagItemStateUiModel
import com.caltarix.flightdetails.bags.component.bagstabitem.BagsTabItemUiModel
import com.caltarix.flightdetails.bags.component.departureupdatestate.DepartureStateUiModel
import com.caltarix.flightdetails.bags.component.segmentdetail.BagsSegmentDetailUiModel
import com.caltarix.flightdetails.bags.component.travellerbagswidget.TravellerBagsWidgetUiModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Pairs each section with the segment that holds it, because checked-bag eligibility and purchases
 * are looked up by segment while the page is shown by section.
 */
private typealias SectionWithSegment = Pair<FlightSegment, FlightSection>

class BagsInfoPageMapper(
    private val handLuggageGetCarrierSpecificInformationInteractor: HandLuggageGetCarrierSpecificInformationInteractor,
    private val cmsSource: BagsInfoPageCmsSource,
    private val dateHelper: DateHelperInterface
) {

    // Only the pattern text is kept here, and the date helper applies it to show weekday, day,
    // short month and four-digit year.
    private val dateFormatter: String = SimpleDateFormat(MONDAY_TUESDAY_WEDNESDAY_PATTERN, Locale.getDefault())
        .toPattern()

    fun map(booking: Booking): BagsInfoPageUiModel {
        // Flattens segments into (segment, section) pairs in itinerary order, so two segments with
        // two and one sections give three pairs; tabs and detail blocks both follow this order, so
        // their ids line up.
        val sections: List<SectionWithSegment> = booking.itinerary.segments
            .flatMap { segment ->
                segment.sections.map { section -> segment to section }
            }
        return BagsInfoPageUiModel(
            tabs = getTabs(sections.map { it.second }),
            bagsSegmentDetails = sections.map { (segment, section) ->
                BagsSegmentDetailUiModel(
                    id = section.id,
                    title = cmsSource.getBagInfoPageSegmentTitle(
                        departure = section.from.cityName,
                        arrival = section.to.cityName
                    ),
                    subtitle = dateHelper.millisecondsToDate(section.getDepartureDate.time, dateFormatter),
                    departureState = getDepartureState(section),
                    bagsWidgets = booking.travellers.map {
                        getTravellerBagsWidgetUiModel(
                            traveller = it,
                            segment = segment,
                            section = section,
                            booking = booking
                        )
                    }
                )
            }
        )
    }

    private fun getTravellerBagsWidgetUiModel(
        traveller: Traveller,
        segment: FlightSegment,
        section: FlightSection,
        booking: Booking
    ): TravellerBagsWidgetUiModel {
        // Counts only the cabin-bag boarding preferences whose origin and destination equal this
        // section's, so a preference for another leg is not counted.
        val smallCabinBagsCount = traveller.boardingPreferences.filter {
            it.boardingType == FlightSection.HandLuggageOptionType.CABIN_BAG &&
            it.from == section.from &&
            it.to == section.to
        }.size

        // Both values are null when the interactor returns nothing for the carrier code, which
        // leaves the matching subtitle lists empty through listOfNotNull.
        val (cabinBagSize: String?, cabinBagWeight: String?) =
            handLuggageGetCarrierSpecificInformationInteractor(section.carrier.code)?.let {
                // The first value is the small bag size with the cm suffix added; the second is a
                // CMS string built from the cabin bag dimension and weight.
                it.smallBagSize + SIZE_UNITS to cmsSource.getBagInfoPageBagItemSubtitleDimensionAndWeightSingle(
                    dimension = it.cabinBagSize,
                    weight = it.cabinBagWeight
                )
            } ?: (null to null)

        // Eligibility is checked per segment, so all sections of one segment get the same answer.
        val canPurchaseCheckedBagByPassengerAndSection = canPurchaseCheckedBagByPassengerAndSection(
            baggagePurchaseInfo = booking.ancillariesPurchaseInfo?.baggagesPurchaseInfo,
            traveller = traveller,
            segment = segment
        )
        // Null when the traveller has no baggage entry for this segment's endpoints.
        val checkedBagPurchasedItems = getCheckedBagPurchasedPiecesAndWeight(
            segment = segment,
            baggages = traveller.baggages
        )
        return TravellerBagsWidgetUiModel(
            travellerName = traveller.name + " " + traveller.surnames,
            bags = listOf(
                BagItemUiModel.SmallCabin(
                    title = cmsSource.getBagInfoPageBagItemPersonalItemTitle(),
                    subtitles = listOfNotNull(cabinBagSize),
                    bagItemStateUiModel = BagItemStateUiModel.Purchased(
                        label = cmsSource.getBagInfoPageBagItemPersonalItemTitle()
                    )
                ),
                BagItemUiModel.Cabin(
                    title = cmsSource.getBagInfoPageBagItemCabinBagTitle(),
                    subtitles = listOfNotNull(cabinBagWeight),
                    bagItemStateUiModel = getItemStateUiModel(
                        isPurchasable = false,
                        purchasedPieces = smallCabinBagsCount
                    )
                ),
                BagItemUiModel.Checked(
                    title = getCheckedBagsTitle(
                        purchasable = canPurchaseCheckedBagByPassengerAndSection,
                        piecesPurchased = checkedBagPurchasedItems?.pieces
                    ),
                    subtitles = getCheckedBagsSubtitle(
                        weightPurchased = checkedBagPurchasedItems?.kilos
                    ),
                    bagItemStateUiModel = getItemStateUiModel(
                        isPurchasable = canPurchaseCheckedBagByPassengerAndSection,
                        purchasedPieces = checkedBagPurchasedItems?.pieces
                    )
                )
            ),
            ctaAddCheckedBag = cmsSource.getBagInfoPageCtaAddCheckedBags(),
            canPurchaseCheckedBags = canPurchaseCheckedBagByPassengerAndSection
        )
    }

    // Uses the multi title when checked bags can still be bought, or when a piece count other than
    // one is known. For example, 0, 2 or -1 pieces give multi, while 1 or null without eligibility
    // give single.
    private fun getCheckedBagsTitle(purchasable: Boolean, piecesPurchased: Int?) = when {
        purchasable || piecesPurchased?.takeUnless { it == ONE_PIECE } != null ->
            cmsSource.getBagInfoPageBagItemCheckedBagMultiTitle()

        else -> cmsSource.getBagInfoPageBagItemCheckedBagSingleTitle()
    }

    private fun getCheckedBagsSubtitle(weightPurchased: Int?): List<String> {
        return when {
            // Only a positive total adds a subtitle; null, zero and the -1 unknown marker all give
            // an empty list.
            weightPurchased?.takeIf { it > 0 } != null -> listOf(
                cmsSource.getBagInfoPageBagItemSubtitleWeightSingle(weight = weightPurchased.toString())
            )

            else -> emptyList()
        }
    }

    // Purchasability overrides any purchased count. Otherwise a negative count shows as undefined,
    // one piece uses the single label, larger counts pass their number to the multi label, and
    // null or zero show as not available.
    private fun getItemStateUiModel(isPurchasable: Boolean, purchasedPieces: Int?): BagItemStateUiModel = when {
        isPurchasable -> BagItemStateUiModel.Purchasable(
            label = cmsSource.getBagInfoPageBagItemStatePurchasable()
        )

        // Negative values come from the -1 unknown marker in the summed descriptors, so they get
        // the undefined label and its tooltip.
        purchasedPieces?.takeUnless { it == 0 } != null -> if (purchasedPieces < 0) {
            BagItemStateUiModel.Undefined(
                label = cmsSource.getBagInfoPageBagItemStateUndefined(),
                tooltipText = cmsSource.getBagInfoPageTooltipUndefinedText()
            )
        } else {
            when (purchasedPieces) {
                ONE_PIECE -> BagItemStateUiModel.Purchased(
                    label = cmsSource.getBagInfoPageBagItemStatePurchasedSingle()
                )

                else -> BagItemStateUiModel.Purchased(
                    label = cmsSource.getBagInfoPageBagItemStatePurchasedMulti(purchasedPieces.toString())
                )
            }
        }

        else -> BagItemStateUiModel.NotAvailable(
            label = cmsSource.getBagInfoPageBagItemStateUnavailable(),
            tooltipText = cmsSource.getBagInfoPageTooltipUnavailableText()
        )
    }

    // Only the first tab starts selected; tab titles use city IATA codes, while detail titles use
    // city names.
    private fun getTabs(sections: List<FlightSection>): List<BagsTabItemUiModel> = sections.mapIndexed { index, section ->
        BagsTabItemUiModel(
            id = section.id,
            title = cmsSource.getBagInfoPageBagsSegmentTabLabel(
                departure = section.from.cityIataCode,
                arrival = section.to.cityIataCode
            ),
            isSelected = index == 0
        )
    }

    // Returns null unless an updated departure exists and falls at least one day after the
    // scheduled one. For example, a 3-hour delay or an earlier updated time gives null, and a
    // 25-hour delay gives the updated label.
    private fun getDepartureState(section: FlightSection): DepartureStateUiModel? = section.updated
        ?.departureDate
        ?.let { updatedDate ->
            section.scheduled.departureDate.time.takeUnless {
                updatedDate.time - it < ONE_DAY_IN_MILLIS
            }?.let {
                DepartureStateUiModel(label = cmsSource.getBagInfoPageDateStateUpdated())
            }
        }

    // False for null or empty purchase info. Otherwise true if any entry belongs to this
    // traveller, has baggage options, and applies either to this segment or to an itinerary whose
    // segments include it.
    private fun canPurchaseCheckedBagByPassengerAndSection(
        baggagePurchaseInfo: List<BaggagePurchaseInfo>?,
        traveller: Traveller,
        segment: FlightSegment
    ): Boolean = baggagePurchaseInfo
        ?.takeUnless(List<*>::isEmpty)
        ?.any {
            it.traveller.id == traveller.id &&
                it.baggageOptions.isNotEmpty() &&
                ((it.level as? AncillaryApplicationLevel.SEGMENT)?.segment?.id == segment.id ||
                    (it.level as? AncillaryApplicationLevel.ITINERARY)?.itinerary
                        ?.segments?.map { segment -> segment.id }
                        ?.contains(segment.id) == true)
        } ?: false

    private fun getCheckedBagPurchasedPiecesAndWeight(
        segment: FlightSegment,
        baggages: List<Traveller.Baggage>
    ): CheckedBagPurchasedPiecesAndWeight? {
        // Uses the first baggage entry whose origin and destination equal the segment's; later
        // matching entries are ignored.
        val descriptors: List<BaggageDescriptor> = baggages.firstOrNull {
            it.from == segment.from && it.to == segment.to
        }?.descriptors ?: return null

        // Sums pieces and kilos across descriptors, so (1 piece, 20 kg) and (2, 23) give (3, 43).
        val allCheckedBagsPurchased = descriptors.fold(CheckedBagPurchasedPiecesAndWeight(0, 0)) { acc, curr ->
            CheckedBagPurchasedPiecesAndWeight(
                pieces = acc.pieces + curr.pieces,
                kilos = acc.kilos + curr.kilos
            )
        }
        // A single unknown descriptor value makes the whole total unknown
        return when {
            // An unknown piece count is checked first and overrides the summed pieces; in that
            // case the kilos keep their summed value.
            descriptors.any { it.pieces == UNKNOWN_UNITS_VALUE } -> allCheckedBagsPurchased.copy(pieces = UNKNOWN_UNITS_VALUE)
            descriptors.any { it.kilos == UNKNOWN_UNITS_VALUE } -> allCheckedBagsPurchased.copy(kilos = UNKNOWN_UNITS_VALUE)
            else -> allCheckedBagsPurchased
        }
    }

    // Summed checked-bag totals for one traveller and segment, where -1 in a field means unknown.
    data class CheckedBagPurchasedPiecesAndWeight(
        val pieces: Int,
        val kilos: Int
    )

    companion object {
        private const val MONDAY_TUESDAY_WEDNESDAY_PATTERN: String = "EEE, d MMM yyyy"
        private const val ONE_PIECE: Int = 1
        private const val SIZE_UNITS: String = " cm"
        /**
         * Equals 86,400,000, which fits in an Int, and is compared against a Long difference.
         */
        private const val ONE_DAY_IN_MILLIS = 1000 * 60 * 60 * 24
        /**
         * Marker for an unknown count, both in descriptors and in the resulting totals.
         */
        private const val UNKNOWN_UNITS_VALUE = -1
    }
}
