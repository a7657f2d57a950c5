/*
 * Drives the fast-track card of the trip details screen. onViewCreated keeps the view through a
 * weak reference and launches a coroutine on the main dispatcher. The coroutine loads the section
 * statuses, splits them into bought and offered ones, then adds up to two sections to the view or
 * hides it. The result goes to the widgets tracker as loaded or not loaded.
 */
package com.caltarix.fasttrack.presentation

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.fasttrack.domain.interactor.FastTrackGetSectionStatusInteractor
import com.caltarix.fasttrack.domain.model.FastTrackSectionStatus
import com.caltarix.fasttrack.presentation.cms.FastTrackCmsRepository
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The fast-track card of the trip details screen: the airports with a fast track bought, and the
 * airports that still sell one where the up-sell test is on. Hidden when there is neither.
 */
class FastTrackSectionWidgetPresenter(
    private val cmsRepository: FastTrackCmsRepository,
    private val abTestController: ABTestController,
    mainDispatcher: CoroutineDispatcher,
    private val widgetsTracker: WidgetsTracker,
    private val fastTrackGetSectionStatusInteractor: FastTrackGetSectionStatusInteractor
) {
    /**
     * With the SupervisorJob, a failed load does not cancel the scope for later onViewCreated
     * calls.
     */
    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    /**
     * Held weakly, so a closed screen can be freed while loading runs. It is read again only after
     * the load.
     */
    private var viewWR = WeakReference<View?>(null)

    fun onViewCreated(view: View, bookingId: String) {
        viewWR = WeakReference(view)
        scope.launch {
            // A null result, when the booking is not stored or the purchases cannot be read,
            // counts as no statuses, so the card is hidden.
            val statuses = fastTrackGetSectionStatusInteractor(bookingId).orEmpty()
            val purchased = statuses.filterIsInstance<FastTrackSectionStatus.Purchased>()
            val available = statuses.filterIsInstance<FastTrackSectionStatus.Available>()
                .takeIf { abTestController.isUpsellingInTripDetailsEnabled() }.orEmpty()
            // If the view is gone, nothing is shown or tracked.
            val view = viewWR.get() ?: return@launch
            if (purchased.isEmpty() && available.isEmpty()) {
                view.hide()
                widgetsTracker.onWidgetNotLoaded(TimelineWidgetType.FAST_TRACK)
                return@launch
            }
            if (purchased.isNotEmpty()) {
                // A bought section gets no subtitle, action or offers: only the list of airport
                // names.
                view.show(cmsRepository.getPurchasedWidgetTitle(), null, purchased.map(::airportName))
            }
            if (available.isNotEmpty()) {
                // Each offer line has the form name, price, currency. A price of 12.5 in EUR reads
                // "<airport name>: 12.5 EUR".
                view.show(
                    title = cmsRepository.getPurchasableWidgetTitle(),
                    subtitle = cmsRepository.getPurchasableWidgetSubtitle(),
                    airports = available.map(::airportName),
                    action = cmsRepository.getPurchasableWidgetAction(),
                    offers = available.map { "${airportName(it)}: ${it.offer.price.value} ${it.offer.price.currency}" }
                )
            }
            // Reached only when at least one section was shown.
            widgetsTracker.onWidgetLoaded(TimelineWidgetType.FAST_TRACK, bookingId)
        }
    }

    /**
     * The CMS format string gets the section's departure airport name and city.
     */
    private fun airportName(status: FastTrackSectionStatus) =
        cmsRepository.getAirportName(status.section.from.name, status.section.from.cityName)

    interface View {
        /** Adds a section; its action, when given, opens the purchase popup of the offers. */
        fun show(title: String, subtitle: String?, airports: List<String>, action: String? = null, offers: List<String> = emptyList())
        fun hide()
    }
}
