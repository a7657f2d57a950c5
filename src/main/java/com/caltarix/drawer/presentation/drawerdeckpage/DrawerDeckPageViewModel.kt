/*
 * Builds the deck of one booking from the repository's drawers and shared states. load picks the
 * bound drawers and sets each one's starting state. It then collects the states flow for the rest
 * of the view model's life, and show turns every map into tabs plus at most one open drawer.
 * Opening and closing only write states. The open content lives in expandedContent, which is set
 * before EXPANDED is written so that show can match the two.
 */
package com.caltarix.drawer.presentation.drawerdeckpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.drawer.domain.model.DrawerState
import com.caltarix.drawer.domain.usecase.EmitDrawersStateUseCase
import com.caltarix.drawer.domain.usecase.GetDidShowDrawerTutorialUseCase
import com.caltarix.drawer.domain.usecase.GetDrawerByIdUseCase
import com.caltarix.drawer.domain.usecase.GetDrawersStatesUseCase
import com.caltarix.drawer.domain.usecase.GetNumberOfDrawersUseCase
import com.caltarix.drawer.domain.usecase.SaveBookingVisitedUseCase
import com.caltarix.drawer.domain.usecase.SaveDidShowDrawerTutorialUseCase
import com.caltarix.drawer.domain.usecase.TrackDrawerAutoExpansionUseCase
import com.caltarix.drawer.domain.usecase.TrackDrawerBumpBottomUseCase
import com.caltarix.drawer.domain.usecase.TrackDrawerBumpIdleUseCase
import com.caltarix.drawer.domain.usecase.TrackDrawerCloseActionUseCase
import com.caltarix.drawer.domain.usecase.TrackDrawerOnLoadStateUseCase
import com.caltarix.drawer.domain.usecase.TrackDrawerTapSwipeActionUseCase
import com.caltarix.drawer.presentation.uisource.uncollapseddrawermetrics.UncollapsedDrawerMetricsSourceImpl
import com.caltarix.mytripdetails.api.drawerdeck.presentation.CollapsedViewUiModel
import com.caltarix.mytripdetails.api.drawerdeck.presentation.Drawer
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerHeaderViewUiModel
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerType
import com.caltarix.mytripdetails.api.drawerdeck.presentation.ExpandedViewUiModel
import com.caltarix.mytripdetails.api.drawerdeck.presentation.UncollapsedViewUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One tab of the deck: the drawer's type and current state, with both its collapsed and
 * uncollapsed looks so the page can pick by state.
 */
data class DrawerTabUiModel(
    val type: DrawerType,
    val state: DrawerState,
    val collapsed: CollapsedViewUiModel,
    val uncollapsed: UncollapsedViewUiModel
)

data class ExpandedDrawerUiModel(
    val type: DrawerType,
    val header: DrawerHeaderViewUiModel,
    val content: ExpandedViewUiModel
)

/**
 * The deck's tabs (each drawer in its state), their height, and the open drawer if any.
 */
data class DrawerDeckUiState(
    val tabs: List<DrawerTabUiModel> = emptyList(),
    val tabHeight: Int = 0,
    val expanded: ExpandedDrawerUiModel? = null
)

/**
 * The drawer deck of one booking (argument [DrawerDeckPageFragment.ARG_BOOKING_ID]). On its first
 * start the deck shows its tabs uncollapsed (the tutorial), and so on each booking's first visit;
 * otherwise collapsed. A tap or swipe opens a drawer, the header's close button shuts it, and the
 * host's scrolling nudges the closed deck.
 */
@HiltViewModel
class DrawerDeckPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val emitDrawersState: EmitDrawersStateUseCase,
    private val getDrawerById: GetDrawerByIdUseCase,
    private val saveDidShowDrawerTutorial: SaveDidShowDrawerTutorialUseCase,
    private val getDidShowDrawerTutorial: GetDidShowDrawerTutorialUseCase,
    private val saveBookingVisited: SaveBookingVisitedUseCase,
    private val drawerDisplayMetricsSource: UncollapsedDrawerMetricsSourceImpl,
    private val getNumberOfDrawers: GetNumberOfDrawersUseCase,
    private val getDrawersStates: GetDrawersStatesUseCase,
    private val trackDrawerOnLoadState: TrackDrawerOnLoadStateUseCase,
    private val trackDrawerTapSwipeAction: TrackDrawerTapSwipeActionUseCase,
    private val trackDrawerCloseAction: TrackDrawerCloseActionUseCase,
    private val trackDrawerAutoExpansion: TrackDrawerAutoExpansionUseCase,
    private val trackDrawerBumpBottom: TrackDrawerBumpBottomUseCase,
    private val trackDrawerBumpIdle: TrackDrawerBumpIdleUseCase
) : ViewModel() {

    // Filled from the fragment's arguments; a missing id throws here, when the view model is
    // created.
    private val bookingId: String = checkNotNull(savedStateHandle[DrawerDeckPageFragment.ARG_BOOKING_ID])
    // Lets load run once per view model, though the page calls it on each view creation.
    private var loaded = false
    private var drawers: List<Drawer> = emptyList()
    // The drawer being opened or already open; show drops it as soon as no tab is EXPANDED.
    private var expandedContent: ExpandedDrawerUiModel? = null

    private val _uiState = MutableStateFlow(DrawerDeckUiState())
    val uiState: StateFlow<DrawerDeckUiState> = _uiState

    // One buffer slot: with no collector a bump is lost, and a second bump while one is waiting is
    // dropped.
    private val _bumps = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val bumps: SharedFlow<Unit> = _bumps

    /**
     * Called by the page once the screen's drawers are handed over.
     */
    fun load() {
        if (loaded) return
        loaded = true
        viewModelScope.launch {
            // Drawers in DrawerType order, cut to the count for this booking; the count use case
            // counts these same bound drawers, so nothing is cut.
            drawers = DrawerType.entries.mapNotNull { getDrawerById(it) }.take(getNumberOfDrawers(bookingId))
            // Called on every load, so the booking is recorded even when the tutorial alone
            // decides the start.
            val firstVisit = saveBookingVisited(bookingId)
            val tutorial = !getDidShowDrawerTutorial()
            // Marked at once, so later loads no longer count as the tutorial.
            if (tutorial) saveDidShowDrawerTutorial()
            // For example, with the tutorial already seen, a booking seen before starts collapsed,
            // while a new booking starts uncollapsed.
            val uncollapsed = tutorial || firstVisit
            drawers.forEach { drawer ->
                emitDrawersState(drawer.type, if (uncollapsed) DrawerState.UNCOLLAPSED else DrawerState.COLLAPSED)
                trackDrawerOnLoadState(drawer.trackingId, uncollapsed)
                if (uncollapsed) trackDrawerAutoExpansion(drawer.trackingId)
            }
            // The states flow never ends, so this coroutine collects until the view model is
            // cleared; it starts with the states written just above.
            getDrawersStates().collect { states -> show(states) }
        }
    }

    fun onDrawerTapped(type: DrawerType) = open(type, swipe = false)

    fun onDrawerSwiped(type: DrawerType) = open(type, swipe = true)

    fun onCloseClicked() {
        val open = expandedContent ?: return
        getDrawerById(open.type)?.let { trackDrawerCloseAction(it.trackingId) }
        // Writing COLLAPSED leaves no EXPANDED tab, so show clears expandedContent and the page
        // goes back to the tabs.
        emitDrawersState(open.type, DrawerState.COLLAPSED)
    }

    fun onParentScrollToBottom() {
        if (isClosed()) {
            trackDrawerBumpBottom()
            _bumps.tryEmit(Unit)
        }
    }

    fun onParentScrollIdleForThreeSeconds() {
        if (isClosed()) {
            trackDrawerBumpIdle()
            _bumps.tryEmit(Unit)
        }
    }

    // A deck with no drawers is never bumped, and neither is one with a drawer open.
    private fun isClosed() = drawers.isNotEmpty() && _uiState.value.expanded == null

    private fun open(type: DrawerType, swipe: Boolean) {
        // Unknown types, and a tap on the drawer already open, do nothing and track nothing.
        val drawer = getDrawerById(type) ?: return
        if (_uiState.value.expanded?.type == type) return
        trackDrawerTapSwipeAction(drawer.trackingId, swipe)
        viewModelScope.launch {
            // Set before the states are written, since show keeps an EXPANDED tab only when its
            // type matches this model.
            expandedContent = ExpandedDrawerUiModel(
                type = type,
                header = drawer.getHeaderViewUiModel(bookingId),
                content = drawer.getExpandedViewUiModel(bookingId)
            )
            // Every other drawer is collapsed first, so only this one ends up expanded.
            drawers.filter { it.type != type }.forEach { emitDrawersState(it.type, DrawerState.COLLAPSED) }
            emitDrawersState(type, DrawerState.EXPANDED)
        }
    }

    private fun show(states: Map<DrawerType, DrawerState>) {
        val tabs = drawers.map { drawer ->
            DrawerTabUiModel(
                type = drawer.type,
                state = states[drawer.type] ?: DrawerState.COLLAPSED,
                collapsed = drawer.getCollapsedViewUiModel(),
                uncollapsed = drawer.getUncollapsedViewUiModel()
            )
        }
        // The first EXPANDED tab counts only when expandedContent is for the same type; otherwise
        // no drawer shows as open.
        val expanded = tabs.firstOrNull { it.state == DrawerState.EXPANDED }
            ?.let { tab -> expandedContent?.takeIf { it.type == tab.type } }
        // Forgets the content once nothing is open, so closing and reopening fetches it again.
        if (expanded == null) expandedContent = null
        _uiState.value = DrawerDeckUiState(tabs, drawerDisplayMetricsSource.drawerTabHeight, expanded)
    }
}
