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
 * offer to buy one where the up-sell test is on. Hidden when there is neither.
 */
class FastTrackSectionWidgetPresenter(
    private val cmsRepository: FastTrackCmsRepository,
    private val abTestController: ABTestController,
    mainDispatcher: CoroutineDispatcher,
    private val widgetsTracker: WidgetsTracker,
    private val fastTrackGetSectionStatusInteractor: FastTrackGetSectionStatusInteractor
) {
    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    private var viewWR = WeakReference<View?>(null)

    fun onViewCreated(view: View, bookingId: String) {
        viewWR = WeakReference(view)
        scope.launch {
            val statuses = fastTrackGetSectionStatusInteractor(bookingId).orEmpty()
            val purchased = statuses.filterIsInstance<FastTrackSectionStatus.Purchased>()
            val canBuy = abTestController.isUpsellingInTripDetailsEnabled() &&
                statuses.any { it is FastTrackSectionStatus.Available }
            val view = viewWR.get() ?: return@launch
            if (purchased.isEmpty() && !canBuy) {
                view.hide()
                widgetsTracker.onWidgetNotLoaded(TimelineWidgetType.FAST_TRACK)
                return@launch
            }
            view.show(
                title = if (canBuy) cmsRepository.getPurchasableWidgetTitle() else cmsRepository.getPurchasedWidgetTitle(),
                subtitle = if (canBuy) cmsRepository.getPurchasableWidgetSubtitle() else null,
                airports = purchased.map { cmsRepository.getAirportName(it.section.from.name, it.section.from.cityName) }
            )
            widgetsTracker.onWidgetLoaded(TimelineWidgetType.FAST_TRACK, bookingId)
        }
    }

    interface View {
        fun show(title: String, subtitle: String?, airports: List<String>)
        fun hide()
    }
}
