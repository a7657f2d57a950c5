/*
 * Runs the C4AR timeline widget for one booking. It loads the widget when created, maps the domain
 * result to a UI state, and answers taps by editing that state and sending tracking events. State
 * lives in one StateHolder that starts as LoadingState. Each state edit goes through setState, and
 * these edits only touch BaseC4arUiState or PerkAddedUiState, so other states pass through
 * unchanged. Applying the perk shows loading feedback, then success or error feedback, and on
 * success it reloads the widget through the same path as the first load.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.api.widgets.benefits.presentation.BenefitModalEvent
import com.caltarix.domain.core.Either
import com.caltarix.domain.navigation.Page
import com.caltarix.implementation.common.model.FeedbackType
import com.caltarix.implementation.common.model.FeedbackUiModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.C4arModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.tracking.C4arWidgetTrackerController
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.ApplyC4arPerkUseCase
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.GetC4arWidgetUseCase
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiState.BaseC4arUiState
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiState.LoadingState
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiState.PerkAddedUiState
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import com.caltarix.presentation.webview.PdfNavigationModel
import com.caltarix.ui.extensions.scanForActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val FEEDBACK_DURATION = 1000L

/**
 * The bookingId is fixed for each instance and passed to both use cases and to most tracker calls.
 * pdfViewPage needs an Activity, so a link press has to resolve one from a Context first.
 */
internal class C4arWidgetViewModel(
    private val bookingId: String,
    private val getC4arWidgetUseCase: GetC4arWidgetUseCase,
    private val trackerController: C4arWidgetTrackerController,
    private val mapper: C4arWidgetUiModelMapper,
    private val pdfViewPage: (Activity) -> Page<PdfNavigationModel>,
    private val applyC4arPerkUseCase: ApplyC4arPerkUseCase
) : ViewModel(), StateHolder<C4arWidgetUiState> by StateHolderImpl(LoadingState) {

    /**
     * Loads at once, so the state leaves LoadingState for a content state or EmptyState without
     * any call from the view.
     */
    init {
        viewModelScope.launch {
            refreshUiState()
        }
    }

    fun onBaseC4arWidgetAppear() {
        viewModelScope.launch {
            // The widget's appearance is handled once: from now on it is no longer listened to (BaseC4arUiState only).
            setState {
                (it as? BaseC4arUiState)?.copy(shouldListenToWidgetAppearance = false) ?: it
            }
            // The load event is tracked even if the state is not BaseC4arUiState and the flag
            // could not be cleared.
            trackerController.trackBaseC4arWidgetOnLoadEvent(bookingId)
        }
    }

    /**
     * Both content states open the same C4AR modal, and only the tracking event differs. In
     * loading, empty or error states nothing opens and nothing is tracked.
     */
    internal fun onInfoIconPressed() = setState {
        when (it) {
            is BaseC4arUiState -> {
                viewModelScope.launch { trackerController.trackBaseInfoIconPressed(bookingId) }
                it.copy(bottomSheetModalType = BottomSheetModalType.C4arModal(mapper.mapBenefitModalUiModel()))
            }

            is PerkAddedUiState -> {
                viewModelScope.launch { trackerController.trackPerkInfoIconPressed(bookingId) }
                it.copy(bottomSheetModalType = BottomSheetModalType.C4arModal(mapper.mapBenefitModalUiModel()))
            }

            else -> it
        }
    }

    /**
     * Sends each modal event to its handler. Only link presses need the Context, to find the host
     * Activity, and only dismissal changes state.
     */
    fun onBenefitModalEvent(event: BenefitModalEvent, context: Context) = when (event) {
        is BenefitModalEvent.OnLoaded -> onBenefitModalLoaded()
        is BenefitModalEvent.OnClosePressed -> onBenefitModalClosed()
        is BenefitModalEvent.OnCTAPressed -> onBenefitModalCtaClicked()
        is BenefitModalEvent.OnLinkPressed -> onBenefitModalLinkClicked(event, context)
        is BenefitModalEvent.OnDismissed -> onBenefitModalDismissed()
    }

    /**
     * Called directly, unlike the other tracking calls, which run in launched coroutines.
     */
    private fun onBenefitModalLoaded() {
        trackerController.trackBenefitModalScreen()
    }

    private fun onBenefitModalClosed() {
        viewModelScope.launch { trackerController.trackBenefitModalCloseClickEvent(bookingId) }
    }

    private fun onBenefitModalCtaClicked() {
        viewModelScope.launch { trackerController.trackBenefitModalGotItClickEvent(bookingId) }
    }

    private fun onBenefitModalLinkClicked(pressed: BenefitModalEvent.OnLinkPressed, context: Context) {
        // If no Activity can be found from the Context, the press does nothing: no tracking and no
        // navigation.
        context.scanForActivity()?.let { activity ->
            viewModelScope.launch {
                trackerController.trackBenefitModalTermsClickEvent(bookingId)
                // The terms page opens as a PDF page built with the resolved Activity, using the
                // URL and title carried by the event; this only starts after the tracking call
                // returns.
                pdfViewPage.invoke(activity)
                    .navigate(
                        PdfNavigationModel(
                            pressed.url,
                            pressed.title
                        )
                    )
            }
        }
    }

    /**
     * Closing with the close button only tracks; this dismissal is what resets
     * bottomSheetModalType to None.
     */
    private fun onBenefitModalDismissed() = setState {
        when (it) {
            is BaseC4arUiState -> it.copy(bottomSheetModalType = BottomSheetModalType.None)
            is PerkAddedUiState -> it.copy(bottomSheetModalType = BottomSheetModalType.None)
            else -> it
        }
    }

    /**
     * Only BaseC4arUiState has a confirmation flag. The apply-click event is tracked whatever the
     * state is.
     */
    internal fun showConfirmationModal() {
        viewModelScope.launch {
            setState {
                (it as? BaseC4arUiState)?.copy(showConfirmationModel = true) ?: it
            }
            trackerController.trackBaseC4arWidgetApplyClickEvent(bookingId)
        }
    }

    /**
     * Hides the confirmation again without tracking anything.
     */
    internal fun dismissConfirmationModal() {
        viewModelScope.launch {
            setState {
                (it as? BaseC4arUiState)?.copy(showConfirmationModel = false) ?: it
            }
        }
    }

    /**
     * Shows loading feedback, then calls apply. On Left, the error feedback stays for 1000 ms and
     * then resets to NONE, leaving the rest of the state as it was. On Right, the success feedback
     * stays for 1000 ms and then the widget reloads, which builds a new state, so the feedback
     * goes back to its default.
     */
    internal fun onBenefitConfirmed() {
        viewModelScope.launch {
            showFeedback(mapper.mapLoadingFeedback())
            // Only the Left or Right type decides the branch; the value inside is not used.
            when (applyC4arPerkUseCase(bookingId)) {
                is Either.Left -> {
                    showFeedback(mapper.mapErrorFeedback())
                    // Keep the error visible for a moment before hiding it
                    delay(1_000L)
                    showFeedback(FeedbackUiModel(type = FeedbackType.NONE))
                }

                is Either.Right -> {
                    showFeedback(mapper.mapSuccessFeedback())
                    // Keep the success visible for a moment before reloading the widget
                    delay(1_000L)
                    refreshUiState()
                }
            }
        }
    }

    /**
     * Feedback exists only on BaseC4arUiState. If the state has meanwhile become anything else,
     * the model is dropped.
     */
    private fun showFeedback(model: FeedbackUiModel) = setState { oldState ->
        (oldState as? BaseC4arUiState)?.copy(feedbackUiModel = model) ?: oldState
    }

    /**
     * Fetches the booking's model. A base model becomes a new BaseC4arUiState with every flag,
     * modal and feedback at its default. An applied perk becomes PerkAddedUiState, and null
     * becomes EmptyState. The confirmation model is copied with this view model's bookingId, so it
     * carries the booking being shown.
     */
    private suspend fun refreshUiState(): C4arModel? {
        val model = getC4arWidgetUseCase(bookingId)
        setState {
            when (model) {
                is C4arModel.BaseC4arModel -> BaseC4arUiState(
                    baseWidgetViewUiModel = mapper.map(model),
                    confirmationModel = model.confirmationModel.copy(bookingId = bookingId)
                )
                is C4arModel.PerkAppliedC4arModel -> PerkAddedUiState(mapper.map(model))
                null -> C4arWidgetUiState.EmptyState
            }
        }
        return model
    }
}
