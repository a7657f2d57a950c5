/*
 * Holds the feedback widget's screen state and one-off UI events for one booking and origin, and
 * records submitted ratings. The initial state comes from CMS text with the non-prime button tint.
 * The init coroutine then loads prime status, re-tints the button and tracks the load. Star
 * selection changes are tracked as they happen. Submitting a rating saves a timestamp and emits a
 * rating event. It then schedules the success alert to hide and tracks the submit click.
 */
package com.caltarix.mytripdetails.view.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory
import com.caltarix.mytripdetails.domain.cms.FeedbackWidgetCmsProvider
import com.caltarix.mytripdetails.domain.repository.FeedbackTimestampsRepository
import com.caltarix.mytripdetails.domain.resources.FeedbackWidgetResourceProvider
import com.caltarix.mytripdetails.domain.tracking.FeedbackWidgetTracker
import com.caltarix.mytripdetails.view.feedback.view.FeedbackSuccessAlertRecoverPositiveReviewsUiModel
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FeedbackWidgetViewModel(
    private val origin: FeedbackWidgetFactory.Origin,
    private val bookingId: String,
    private val cmsProvider: FeedbackWidgetCmsProvider,
    private val resourceProvider: FeedbackWidgetResourceProvider,
    private val feedbackTimestampsRepository: FeedbackTimestampsRepository,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val dateHelper: DateHelperInterface,
    private val feedbackWidgetTracker: FeedbackWidgetTracker,
    private val abTestController: ABTestController
) : ViewModel(), StateHolder<FeedbackWidgetUiState>, EventEmitter<FeedbackWidgetUiEvent> {

    /**
     * Built before prime status is known, so the submit tint starts as the non-prime colour
     * (false) and is replaced once the init coroutine finishes.
     */
    private val stateHolder = StateHolderImpl(
        FeedbackWidgetUiState(
            cmsProvider.getTitle(),
            cmsProvider.getMessage(),
            cmsProvider.getSubmitButtonMessage(),
            cmsProvider.getFeedbackSuccessAlertTitle(),
            cmsProvider.getFeedbackSuccessAlertSubtitle(),
            FeedbackSuccessAlertRecoverPositiveReviewsUiModel(
                cmsProvider.getFeedbackSuccessAlertRecoverPositiveReviewsButtonTitle(),
                cmsProvider.getFeedbackSuccessAlertRecoverPositiveReviewsTitle(),
                cmsProvider.getFeedbackSuccessAlertRecoverPositiveReviewsSubtitle()
            ),
            resourceProvider.getSubmitButtonTintColor(false)
        )
    )
    private val eventEmitter = EventEmitterImpl<FeedbackWidgetUiEvent>()

    /**
     * Stays false until the prime membership call returns; only the button tint reads it.
     */
    private var isPrimeUser = false
    /**
     * -1 means no star is selected yet, so the first selection tracks no deselection.
     */
    private var currentRating: Int = -1

    init {
        // Tint update and load tracking wait for the prime status, so the load event is sent only
        // after that call returns.
        viewModelScope.launch {
            isPrimeUser = getPrimeMembershipStatusInteractor.await().isPrime
            setState { copy(submitButtonTintColor = resourceProvider.getSubmitButtonTintColor(isPrimeUser)) }

            trackOnLoadEvent()
        }
    }

    fun sendRating(rating: Int) {
        val showPositiveAppReviewWidget = abTestController.isRecoverPositiveAppReviewThroughFeedbackWidgetEnabled
        // Ratings 4 and 5 count as positive; 3 or lower does not.
        val ratingIsPositive = rating >= 4
        viewModelScope.launch {
            feedbackTimestampsRepository.saveFeedbackTimestamp(bookingId, dateHelper.getCurrentSystemMillis())
            sendEvent(FeedbackWidgetUiEvent.RatingSentEvent(showPositiveAppReviewWidget, ratingIsPositive))
            // Returns at once because it launches its own coroutine, so the click is tracked
            // without waiting the 10 seconds.
            waitForFeedbackSuccessAlertToHide()

            trackClickEvent(rating)
        }
    }

    private fun trackOnLoadEvent() {
        feedbackWidgetTracker.trackOnLoadEvent(origin)
    }

    private fun trackClickEvent(rating: Int) {
        feedbackWidgetTracker.trackClickSubmitFeedback(origin, rating)
    }

    /**
     * Selecting 3 then 5 tracks "deselected 3", then "selected 5"; a value of 0 or below clears
     * the selection with no select event.
     */
    fun handleRatingSelection(currentRating: Int) {
        if (this.currentRating > 0)
            feedbackWidgetTracker.trackDeselectedStarRating(origin, this.currentRating)

        this.currentRating = currentRating

        if (currentRating > 0)
            feedbackWidgetTracker.trackSelectedStarRating(origin, currentRating)
    }

    /**
     * Each call starts a separate timer, so repeated calls emit one hide event each.
     */
    fun waitForFeedbackSuccessAlertToHide() {
        viewModelScope.launch {
            delay(DELAY_TIME)
            sendEvent(FeedbackWidgetUiEvent.HideSuccessAlertEvent)
        }
    }

    private companion object {
        /**
         * Milliseconds, so the success alert hides after 10 seconds.
         */
        const val DELAY_TIME = 10000L
    }

    override val uiEvent: Flow<FeedbackWidgetUiEvent>
        get() = eventEmitter.uiEvent

    override val uiState: StateFlow<FeedbackWidgetUiState>
        get() = stateHolder.uiState

    /**
     * State and event handling are passed through to the composed holder and emitter.
     */
    override suspend fun sendEvent(value: FeedbackWidgetUiEvent) = eventEmitter.sendEvent(value)
    override fun setState(update: FeedbackWidgetUiState.(FeedbackWidgetUiState) -> FeedbackWidgetUiState) = stateHolder.setState(update)
}
