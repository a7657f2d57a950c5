/*
 * Records that the sheet was shown, then loads the stored booking and its cancellation-options URL
 * in a coroutine and publishes the mapped sheet content once; uiState emits nothing until then. On
 * dismissal of the sheet with this dialog id, it reads the URL loaded earlier and either sends a
 * one-off event to open it or records a close. The URL is state shared between the init coroutine
 * and handleDialogDismissed, so a dismissal before loading finishes counts as a close.
 */
package com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.bookingdetails.api.interactor.GetCancellationOptionsUrlInteractor
import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory.StartParams
import com.caltarix.bookingdetails.domain.tracking.AccommodationBookingDetailsTracker
import com.caltarix.bookingdetails.presentation.dialog.detailedinfo.DetailedInfoBottomSheetDialog
import com.caltarix.bookingdetails.presentation.dialog.detailedinfo.DetailedInfoUiModel
import com.caltarix.bookingdetails.presentation.mapper.dialog.CancellationPolicyDialogUiModelMapper
import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The cancellation-policy sheet of a stored hotel booking. "Continue" opens the booking's
 * cancellation-options page; closing the sheet any other way is tracked as a close.
 */
class CancellationPolicyBottomSheetViewModel(
    private val startParams: StartParams,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val getCancellationOptionsUrlInteractor: GetCancellationOptionsUrlInteractor,
    private val cancellationPolicyDialogUiModelMapper: CancellationPolicyDialogUiModelMapper,
    private val tracker: AccommodationBookingDetailsTracker,
) : ViewModel() {

    /**
     * Null means not yet loaded, and filterNotNull keeps that value from reaching the screen.
     */
    private val state = MutableStateFlow<DetailedInfoUiModel?>(null)
    val uiState: Flow<DetailedInfoUiModel> = state.filterNotNull()

    /**
     * The buffered channel holds events sent while no collector is active. receiveAsFlow delivers
     * each event to only one collector.
     */
    private val events = Channel<CancellationPolicyBottomSheetUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<CancellationPolicyBottomSheetUiEvent> = events.receiveAsFlow()

    /**
     * This stays null both before loading completes and when the booking has no options page.
     */
    private var cancellationOptionsUrl: String? = null

    /**
     * Being in init, these run once per view model, and a view model outlives configuration
     * changes.
     */
    init {
        tracker.trackCancellationPolicyDialogShown()
        viewModelScope.launch {
            val booking = getStoredBookingInteractor.await(startParams.bookingId)
            // The options interactor is asked only when a booking is stored; it loads that booking
            // again itself.
            cancellationOptionsUrl = booking?.let { getCancellationOptionsUrlInteractor(startParams.bookingId) }
            // The mapper is told whether a URL was found. For example, a booking whose
            // cancellationUrl is blank gives null here and so false.
            state.value = cancellationPolicyDialogUiModelMapper.map(startParams, cancellationOptionsUrl != null)
        }
    }

    /**
     * Dismissals of other dialogs on the same screen return early, with no tracking.
     */
    fun handleDialogDismissed(dialogId: Int, dialogResult: Int?) {
        if (dialogId != startParams.dialogId) return
        // The local copy lets the null check below smart-cast the mutable property.
        val url = cancellationOptionsUrl
        // Both a primary result and a URL are needed; a primary result with no URL is recorded as
        // a close.
        if (dialogResult == DetailedInfoBottomSheetDialog.RESULT_PRIMARY && url != null) {
            tracker.trackCancellationPolicyDialogContinueClicked()
            // send suspends, so it runs in a coroutine; with a buffered channel it normally
            // completes at once.
            viewModelScope.launch {
                events.send(
                    CancellationPolicyBottomSheetUiEvent.OpenWebViewPage(WebViewPageModel(url, state.value?.title))
                )
            }
        } else {
            // This covers any non-primary result, a null result, or a missing URL.
            tracker.trackCancellationPolicyDialogCloseClicked()
        }
    }
}
