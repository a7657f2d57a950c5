/*
 * Drives a bags information screen. On creation and on retry it loads the stored booking,
 * refreshes its ancillaries, reads it again, and maps it into tabs and segment details. The loaded
 * tabs and segments are kept in fields, so selecting a tab only rebuilds the Success state from
 * them, pairing the tab with the segment that has the same id. A missing booking id, a missing
 * stored booking or an empty mapping result leads to the Error state. Help and add-bags actions
 * are sent as one-off events, and only when a booking id exists.
 */
package com.caltarix.flightdetails.bags

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.ancillaries.interactor.GetBookingAncillariesInteractor
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.virtualemail.GenericWidgetConfiguration
import com.caltarix.domain.virtualemail.VirtualEmailPageNavigationModel
import com.caltarix.flightdetails.bags.component.bagstabitem.BagsTabItemUiModel
import com.caltarix.flightdetails.bags.component.segmentdetail.BagsSegmentDetailUiModel
import com.caltarix.flightdetails.bags.error.BagsInfoPageErrorStubs
import com.caltarix.flightdetails.bags.success.BagsInfoPageSuccessUiModel
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import kotlinx.coroutines.launch

/**
 * Starts in Loading through the delegated state holder. The two page factories are exposed so the
 * screen can build navigation targets from an Activity.
 */
class BagsInfoPageViewModel(
    private val bookingId: String?,
    private val getBookingAncillariesInteractor: GetBookingAncillariesInteractor,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val mapper: BagsInfoPageMapper,
    val addBagsPage: (Activity) -> AutoPage<String>,
    val virtualEmailPage: (Activity) -> Page<VirtualEmailPageNavigationModel>
) : ViewModel(),
    StateHolder<BagsInfoPageUiState> by StateHolderImpl(BagsInfoPageUiState.Loading),
    EventEmitter<BagsInfoPageUiEvent> by EventEmitterImpl() {

    /**
     * Cache of the last successful mapping. Both lists stay empty until a load succeeds, so
     * selecting a tab before then changes no state.
     */
    private var tabs: List<BagsTabItemUiModel> = emptyList()
    private var segments: List<BagsSegmentDetailUiModel> = emptyList()
    private var selectedSegmentId: Int? = null

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            setState { BagsInfoPageUiState.Loading }

            // fetchBooking already sets the Error state before returning null, so this only stops
            // the coroutine.
            val booking = fetchBooking(bookingId) ?: return@launch
            val (tabs, segments) = mapper.map(booking)

            // Either list being empty means there is nothing to show. In that case, the lists
            // cached from any earlier load are left untouched.
            if (tabs.isEmpty() || segments.isEmpty()) {
                setErrorState()
                return@launch
            }

            this@BagsInfoPageViewModel.tabs = tabs
            this@BagsInfoPageViewModel.segments = segments

            // Selects the first tab by default. For tabs with ids 3 and 5, tab 3 is marked
            // selected and segment 3 is shown.
            updateSelectedSegment(this@BagsInfoPageViewModel.tabs.first().id)
        }
    }

    fun onSelectSegment(segmentId: Int) {
        updateSelectedSegment(segmentId)
    }

    /**
     * Each call launches a new load, which first resets the state to Loading.
     */
    fun onRetry() {
        loadData()
    }

    fun onUnavailableTooltipClick() {
        viewModelScope.launch {
            // With a null booking id no event is sent, and the tap does nothing.
            bookingId?.let {
                sendEvent(
                    BagsInfoPageUiEvent.NavigateToHelpPage(
                        VirtualEmailPageNavigationModel(
                            bookingId = bookingId,
                            configuration = GenericWidgetConfiguration.SELECT_BAGS
                        )
                    )
                )
            }
        }
    }


    fun onAddCheckedBags() {
        viewModelScope.launch {
            bookingId?.let {
                sendEvent(BagsInfoPageUiEvent.NavigateToAddBags(bookingId))
            }
        }
    }

    private suspend fun fetchBooking(bookingId: String?): Booking? {
        if (bookingId == null) {
            setErrorState()
            return null
        }

        val storedBooking = getStoredBookingInteractor.invoke(bookingId)
        if (storedBooking == null) {
            setErrorState()
            return null
        }

        // The return value is not used. The booking is read from storage again below instead.
        getBookingAncillariesInteractor.invoke(storedBooking, false)

        // Read the stored booking again so it includes the fetched ancillaries
        val updatedBooking = getStoredBookingInteractor.invoke(bookingId)
        if (updatedBooking == null) {
            setErrorState()
            return null
        }

        return updatedBooking
    }

    private fun setErrorState() {
        setState { BagsInfoPageUiState.Error(BagsInfoPageErrorStubs.bagsInfoPageErrorUiModel) }
    }

    private fun updateSelectedSegment(segmentId: Int) {
        selectedSegmentId = segmentId
        // Tabs are re-marked even when no segment matches. The state is only replaced when a
        // segment with the same id exists, so an unknown id leaves the previous screen as it was.
        tabs = tabs.map { it.copy(isSelected = it.id == segmentId) }

        val selectedSegment = segments.find { it.id == segmentId } ?: return

        setState {
            BagsInfoPageUiState.Success(
                BagsInfoPageSuccessUiModel(
                    tabs = tabs,
                    selectedSegmentDetail = selectedSegment
                )
            )
        }
    }
}
