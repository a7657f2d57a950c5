/*
 * Loads the section statuses once, at creation, and maps them to a UI state: Error when the load
 * gives null, Empty when the mapper gives null, Success otherwise. The statuses are kept so that a
 * card click can open a purchase popup of the airports that still have offers. A footer click
 * sends the bought airports taken from the Success model. State goes through the delegated
 * StateHolder, and one-shot events go through EventEmitter.
 */
package com.caltarix.fasttrack.timeline.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.fasttrack.domain.interactor.FastTrackGetSectionStatusInteractor
import com.caltarix.fasttrack.domain.model.FastTrackSectionStatus
import com.caltarix.fasttrack.timeline.presentation.cms.FastTrackWidgetCmsRepository
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker
import com.caltarix.timeline.api.presentation.common.Constants
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import kotlinx.coroutines.launch

/**
 * The fast-track card of the trip timeline for the booking named by the handle's booking_id_arg.
 */
class FastTrackTimelineWidgetViewModel(
    handle: SavedStateHandle,
    private val getSectionStatusInteractor: FastTrackGetSectionStatusInteractor,
    private val mapper: FastTrackWidgetMapper,
    private val cmsRepository: FastTrackWidgetCmsRepository,
    private val trackerController: TrackerController,
    private val widgetsTracker: WidgetsTracker
) : ViewModel(),
    StateHolder<FastTrackWidgetUiState> by StateHolderImpl(FastTrackWidgetUiState.Loading),
    EventEmitter<FastTrackWidgetUiEvent> by EventEmitterImpl() {

    /**
     * When the argument is missing, the id is empty and is still sent to the interactor.
     */
    private val bookingId: String = handle[Constants.BOOKING_ID_ARG] ?: ""
    /**
     * Filled only once the load finishes. A card click before then finds no offers and does
     * nothing.
     */
    private var sections: List<FastTrackSectionStatus> = emptyList()

    init {
        viewModelScope.launch {
            val statuses = getSectionStatusInteractor(bookingId)
            // The mapper runs only for non-null statuses. A null model from real statuses means
            // there is nothing to show.
            val model = statuses?.let(mapper::map)
            sections = statuses.orEmpty()
            // The null-statuses check comes first, so a failed load is shown as Error, not Empty.
            when {
                statuses == null -> setState { FastTrackWidgetUiState.Error }
                model == null -> setState { FastTrackWidgetUiState.Empty }
                else -> setState { FastTrackWidgetUiState.Success(model) }
            }
            // Error and Empty are both reported as not loaded.
            if (model != null) {
                widgetsTracker.onWidgetLoaded(TimelineWidgetType.FAST_TRACK, bookingId)
            } else {
                widgetsTracker.onWidgetNotLoaded(TimelineWidgetType.FAST_TRACK)
            }
        }
    }

    /**
     * Opens the purchase popup while some section still has an offer.
     */
    fun onCardClick() {
        // Only offered sections count. For [Purchased, Available, NotAvailable], the popup gets
        // one offer line.
        val offers = sections.filterIsInstance<FastTrackSectionStatus.Available>()
        if (offers.isEmpty()) return
        // The click is tracked only when a popup will open.
        trackerController.trackEvent(CATEGORY, ACTION, LABEL_CLICKS)
        viewModelScope.launch {
            sendEvent(
                FastTrackWidgetUiEvent.ShowPurchasePopup(
                    title = cmsRepository.getPurchasableWidgetTitle(),
                    offers = offers.map {
                        "${airportName(it)}: ${it.offer.price.value} ${it.offer.price.currency}"
                    }
                )
            )
        }
    }

    /**
     * Tracks the card's first appearance only.
     */
    fun onCardEnterVisibleArea() {
        val state = uiState.value
        // Leaves out states other than Success, and Success states whose flag is already cleared.
        if (state !is FastTrackWidgetUiState.Success || !state.isOnScrollTrackingEnabled) return
        trackerController.trackEvent(CATEGORY, ACTION, LABEL_APPEARANCES)
        // copy keeps the model and clears only the flag, so later calls return early.
        setState { state.copy(isOnScrollTrackingEnabled = false) }
    }

    fun onFooterClick() {
        // Does nothing unless the state is Success.
        val state = uiState.value as? FastTrackWidgetUiState.Success ?: return
        viewModelScope.launch {
            // Only a WithActionAndFooter model has additionalSubtitle. Any other kind sends an
            // empty purchased list.
            sendEvent(
                FastTrackWidgetUiEvent.ShowMoreInfo(
                    title = state.baseWidgetViewUiModel.title,
                    purchased = (state.baseWidgetViewUiModel as? BaseWidgetViewUiModel.WithActionAndFooter)
                        ?.additionalSubtitle.orEmpty().map { it.title }
                )
            )
        }
    }

    /**
     * The same CMS airport format as in FastTrackSectionWidgetPresenter.
     */
    private fun airportName(status: FastTrackSectionStatus) =
        cmsRepository.getAirportName(airportName = status.section.from.name, cityName = status.section.from.cityName)

    /**
     * Both tracked events share the category and the action and differ only in the label.
     */
    private companion object {
        const val CATEGORY = "my_trips_details_upcoming"
        const val ACTION = "cross_sell_widget"
        const val LABEL_APPEARANCES = "cross_sell_fast_track_appearances"
        const val LABEL_CLICKS = "cross_sell_fast_track_clicks"
    }
}
