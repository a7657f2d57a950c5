/*
 * Builds the ordered list of widgets for a booking's trip details screen from the booking status,
 * whether the trip is past and whether the timeline already shows fast track. Widgets are appended
 * branch by branch, the count kept in tripWidgetsNumbers is passed to the tracker, and the list is
 * then sorted by WidgetType ordinal. The counter is instance state shared by every call on the
 * same sorter and is reset at the start of each call.
 */
package com.caltarix.mytripdetails.presentation.widgetSorting

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.entities.mytrips.isWithinTwoDaysOfTheLastFlight
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker

class MyTripDetailsWidgetsSorter(
    private val tripDetailsWidgetsTracker: WidgetsTracker,
    private val isFastTrackWidgetEnabledInTimeline: TimelineAvailabilityApi
) : WidgetSorting<WidgetType> {

    /**
     * Counts only check-in, fast track and personal recommendation widgets; accommodation and
     * feedback are never counted.
     */
    private var tripWidgetsNumbers = 0

    /**
     * Example: a CONTRACT booking that is not past, with fast track not enabled in the timeline
     * and with flights and accommodation, yields CHECKIN, FAST_TRACK, PERSONAL_RECOMMENDATION,
     * ACCOMMODATION, FEEDBACK and reports 3.
     */
    override suspend fun getSortedWidgets(booking: Booking): List<WidgetType> = buildList<WidgetType> {
        // Counted afresh on every call, so a refresh reports the same number again.
        tripWidgetsNumbers = 0
        if (booking.shouldRequestBooking()) {
            addCheckinWidget()
            addFastTrackWidget(booking.identifier, this)
            addPersonalRecommendationWidget()
            addAccommodationWidget(booking)
        } else if (booking.shouldShowTimelineAndPersonalInPastTrip()) {
            addPersonalRecommendationWidget()
            addAccommodationWidget(booking)
        } else {
            addAccommodationWidget(booking)
        }
        // Feedback is added on every path, so the result is never empty.
        addFeedbackWidget()
    }.also {
        // Runs before sortedBy, so the tracker gets this call's count whatever order the widgets
        // end up in.
        tripDetailsWidgetsTracker.setNumberOfWidgets(tripWidgetsNumbers)
    }.sortedBy { it.ordinal }.toList()

    private fun MutableList<WidgetType>.addCheckinWidget() {
        tripWidgetsNumbers++
        add(WidgetType.CHECKIN)
    }

    // The fast track widget is only shown here when the timeline does not already show it
    private suspend fun addFastTrackWidget(identifier: String, list: MutableList<WidgetType>) {
        // Suspends on the timeline lookup for this booking identifier.
        if (!isFastTrackWidgetEnabledInTimeline.isEnabled(identifier)) {
            tripWidgetsNumbers++
            list.add(WidgetType.FAST_TRACK)
        }
    }

    private fun MutableList<WidgetType>.addPersonalRecommendationWidget() {
        tripWidgetsNumbers++
        add(WidgetType.PERSONAL_RECOMMENDATION)
    }

    private fun MutableList<WidgetType>.addAccommodationWidget(booking: Booking) {
        if (booking.hasFlightsAndAccommodation()) {
            add(WidgetType.ACCOMMODATION)
        }
    }

    private fun MutableList<WidgetType>.addFeedbackWidget() {
        add(
            WidgetType.FEEDBACK
        )
    }

    /**
     * Exclusive with the next predicate because they differ only in isPastTrip.
     */
    private fun Booking.shouldRequestBooking() =
        (this.status == BookingDisplayStatus.CONTRACT || this.status == BookingDisplayStatus.REQUEST) &&
            !this.isPastTrip()

    private fun Booking.shouldShowTimelineAndPersonalInPastTrip() =
        (this.status == BookingDisplayStatus.CONTRACT || this.status == BookingDisplayStatus.REQUEST) &&
            this.isPastTrip() && isWithinTwoDaysOfTheLastFlight()
}
