/*
 * Loads the booking and, once it is found, assembles the screen state from the options grid, the
 * Prime status, the frequent questions and the contact-us URL. State goes out through StateHolder
 * and one-off navigation through EventEmitter, which the activity renders and handles. Clicks on
 * options are tracked and either open the option's URL or resend the confirmation email. After a
 * resend the whole state is loaded again, so the email option drops out. Frequent questions open
 * their help-center page.
 */
package com.caltarix.managemybooking.view.bsa.flight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.ancillaries.postbooking.interactor.HasPostBookingBagsOptionsInteractor
import com.caltarix.domain.ancillaries.postbooking.interactor.HasPostBookingSeatsOptionsInteractor
import com.caltarix.domain.booking.interactor.GetBookingInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.managemybooking.cms.CommonCmsProvider
import com.caltarix.managemybooking.cms.FaqCmsProvider
import com.caltarix.managemybooking.domain.entities.FlightBookingOptionId
import com.caltarix.managemybooking.domain.interactor.GetContactUsUrlInteractor
import com.caltarix.managemybooking.domain.interactor.GetFlightBookingOptionsInteractor
import com.caltarix.managemybooking.domain.interactor.GetFrequentQuestionUrlInteractor
import com.caltarix.managemybooking.domain.interactor.GetFrequentQuestionsInteractor
import com.caltarix.managemybooking.domain.interactor.IsConfirmationEmailRequestedInteractor
import com.caltarix.managemybooking.domain.interactor.ResendConfirmationEmailInteractor
import com.caltarix.managemybooking.domain.tracking.FaqTracker
import com.caltarix.managemybooking.domain.tracking.FlightTracker
import com.caltarix.managemybooking.presentation.mapper.BookingSupportAreaBottomHeaderUiModelMapper
import com.caltarix.managemybooking.presentation.mapper.BookingSupportAreaTopHeaderUiModelMapper
import com.caltarix.managemybooking.presentation.mapper.ContactUsWidgetUiModelMapper
import com.caltarix.managemybooking.presentation.mapper.DomainErrorToMessageMapper
import com.caltarix.managemybooking.presentation.mapper.FaqListWidgetUiModelMapper
import com.caltarix.managemybooking.presentation.mapper.FlightBookingOptionsToActionUiModelMapper
import com.caltarix.managemybooking.presentation.mapper.SepEscalationDialogUiModelMapper
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import kotlinx.coroutines.launch

/**
 * The flight booking-support area of a booking: the header (default or assistant variant), the grid of
 * options and the frequent questions. Opening an option opens its page; the confirmation email is sent
 * again in place.
 */
class FlightBookingSupportAreaViewModel(
    private val bookingId: String,
    private val commonCmsProvider: CommonCmsProvider,
    private val faqCmsProvider: FaqCmsProvider,
    private val topHeaderUiModelMapper: BookingSupportAreaTopHeaderUiModelMapper,
    private val bottomHeaderUiModelMapper: BookingSupportAreaBottomHeaderUiModelMapper,
    private val flightActionsUiModelMapper: FlightBookingOptionsToActionUiModelMapper,
    private val faqListWidgetUiModelMapper: FaqListWidgetUiModelMapper,
    private val contactUsWidgetUiModelMapper: ContactUsWidgetUiModelMapper,
    private val sepEscalationDialogUiModelMapper: SepEscalationDialogUiModelMapper,
    private val domainErrorToMessageMapper: DomainErrorToMessageMapper,
    private val abTestController: ABTestController,
    private val getPrimeStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val getBookingInteractor: GetBookingInteractor,
    private val getFlightBookingOptionsInteractor: GetFlightBookingOptionsInteractor,
    private val resendConfirmationEmailInteractor: ResendConfirmationEmailInteractor,
    private val isConfirmationEmailRequestedInteractor: IsConfirmationEmailRequestedInteractor,
    private val hasPostBookingBagsOptionsInteractor: HasPostBookingBagsOptionsInteractor,
    private val hasPostBookingSeatsOptionsInteractor: HasPostBookingSeatsOptionsInteractor,
    private val getContactUsUrlInteractor: GetContactUsUrlInteractor,
    private val getFrequentQuestionsInteractor: GetFrequentQuestionsInteractor,
    private val getFrequentQuestionUrlInteractor: GetFrequentQuestionUrlInteractor,
    private val flightTracker: FlightTracker,
    private val faqTracker: FaqTracker,
) : ViewModel(),
    StateHolder<FlightBookingSupportAreaUiState> by StateHolderImpl(FlightBookingSupportAreaUiState.Loading),
    EventEmitter<FlightBookingSupportAreaUiEvent> by EventEmitterImpl() {

    init {
        // The booking id is set on the tracker before the screen view or any other event is
        // tracked.
        flightTracker.setBookingIdProperty(bookingId)
        flightTracker.trackScreenView()
        load()
    }

    private fun load() {
        // No Loading state is set here, so on a reload the current Loaded state stays shown until
        // the new one replaces it.
        viewModelScope.launch {
            // Only the Left or Right of this call decides between error and content. The options
            // themselves come from the stored booking through GetFlightBookingOptionsInteractor,
            // so a found booking with no stored copy shows an empty grid.
            when (val booking = getBookingInteractor.await(bookingId)) {
                is Either.Left -> setState { FlightBookingSupportAreaUiState.Error(domainErrorToMessageMapper.map(booking.value)) }
                is Either.Right -> {
                    val options = getFlightBookingOptionsInteractor(bookingId)
                    // Prime status is the only input the header mapper gets here.
                    val isPrime = getPrimeStatusInteractor().isPrimeOrPrimeMode
                    // The assistant-header event is tracked on every load while the test is on,
                    // including reloads after a resend.
                    if (abTestController.shouldEnableSepAi()) flightTracker.trackSepAiHeaderShown()
                    setState {
                        FlightBookingSupportAreaUiState.Loaded(
                            topHeader = topHeaderUiModelMapper.map(isPrime),
                            actions = flightActionsUiModelMapper.map(options),
                            frequentQuestions = faqListWidgetUiModelMapper.map(getFrequentQuestionsInteractor()),
                            contactUsUrl = getContactUsUrlInteractor(),
                        )
                    }
                }
            }
        }
    }

    fun onOptionClicked(optionId: FlightBookingOptionId) {
        flightTracker.trackFlightOptionClicked(optionId)
        // The action is looked up in the state at click time; if the screen is not Loaded or the
        // id is absent, nothing opens.
        val action = (uiState.value as? FlightBookingSupportAreaUiState.Loaded)?.actions?.firstOrNull { it.id == optionId }
        viewModelScope.launch {
            // The confirmation email never opens a URL; the request is sent and its outcome
            // tracked.
            if (optionId == FlightBookingOptionId.CONFIRMATION_EMAIL) {
                when (resendConfirmationEmailInteractor(bookingId)) {
                    is Either.Left -> flightTracker.trackFlightOptionResponseError(optionId)
                    is Either.Right -> {
                        flightTracker.trackFlightOptionResponseSuccess(optionId)
                        // Reloading rereads the flag set by ResendConfirmationEmailInteractor, so
                        // the new grid has no email option.
                        load()
                    }
                }
            } else {
                // Options whose URL is null send no event, so their click is only tracked.
                action?.url?.let { sendEvent(FlightBookingSupportAreaUiEvent.OpenUrl(it)) }
            }
        }
    }

    fun onHelpIconClicked() {
        // Only tracks, with the booking id; it opens nothing.
        flightTracker.trackQuestionClicked(bookingId)
    }

    fun onQuestionClicked(questionKey: String) {
        faqTracker.trackQuestionClicked(questionKey)
        // The URL is the localizable named after the key plus _url, e.g. bsa_faq_flight_bags_url
        // for bsa_faq_flight_bags.
        viewModelScope.launch { sendEvent(FlightBookingSupportAreaUiEvent.OpenUrl(getFrequentQuestionUrlInteractor(questionKey))) }
    }
}
