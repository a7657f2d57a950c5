package com.obrenex.flightcheckout.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.flightcheckout.impl.tracker.trackDynamicMessageDialogError
import com.obrenex.flightcheckout.impl.tracker.trackLastDynamicMessageShown
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Steps through the "processing payment" messages while the payment runs: message 1 first, the
 * next one every MESSAGE_MILLIS, the last one stays. The state is the number of the message shown.
 */
internal class DynamicMessageViewModel(
    private val trackerController: TrackerController,
) : ViewModel(), StateHolder<Int> by StateHolderImpl(1) {

    init {
        viewModelScope.launch {
            while (uiState.value < MESSAGES) {
                delay(MESSAGE_MILLIS)
                setState { it + 1 }
            }
        }
    }

    fun messageKey(number: Int) = "paymentviewcontroller_processing_message_$number"

    fun onDismissed() {
        trackerController.trackLastDynamicMessageShown(uiState.value)
    }

    fun onError() {
        trackerController.trackDynamicMessageDialogError(uiState.value)
    }

    companion object {
        const val MESSAGES = 4
        const val MESSAGE_MILLIS = 3000L
    }
}
