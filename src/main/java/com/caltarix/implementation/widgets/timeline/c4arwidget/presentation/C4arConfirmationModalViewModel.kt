/*
 * Turns presses on the booking confirmation modal into tracking calls and one-shot screen events.
 * Each press handler starts a coroutine in viewModelScope that first records the matching tracking
 * event with the booking id and then emits Confirm or Close through the delegated EventEmitter.
 * Only confirm emits Confirm, while close and "no confirm" both emit Close and differ only in what
 * is tracked.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.tracking.C4arWidgetTrackerController
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import kotlinx.coroutines.launch

internal class C4arConfirmationModalViewModel(
    private val trackerController: C4arWidgetTrackerController
) : ViewModel(),
    EventEmitter<C4arConfirmationModalViewModel.C4arConfirmationModalEvent> by EventEmitterImpl() {

    /**
     * Events the screen listens for to act on a choice; Close is shared by two handlers.
     */
    sealed class C4arConfirmationModalEvent {
        data object Confirm : C4arConfirmationModalEvent()
        data object Close : C4arConfirmationModalEvent()
    }

    /**
     * Runs on the calling thread and emits no event, so the screen only gets a screen-view track.
     */
    fun onWidgetLoaded() {
        trackerController.trackConfirmationModalScreen()
    }

    fun onClosePressed(bookingId: String) {
        viewModelScope.launch {
            trackerController.trackConfirmationModalCloseClickEvent(bookingId = bookingId)
            sendEvent(C4arConfirmationModalEvent.Close)
        }
    }

    fun onConfirmPressed(bookingId: String) {
        viewModelScope.launch {
            trackerController.trackConfirmationModalConfirmClickEvent(bookingId = bookingId)
            sendEvent(C4arConfirmationModalEvent.Confirm)
        }
    }

    /**
     * Tracked apart from the close button, but the screen gets the same Close event and cannot
     * tell the two apart.
     */
    fun onNoConfirmPressed(bookingId: String) {
        viewModelScope.launch {
            trackerController.trackConfirmationModalNoConfirmClickEvent(bookingId = bookingId)
            sendEvent(C4arConfirmationModalEvent.Close)
        }
    }
}
