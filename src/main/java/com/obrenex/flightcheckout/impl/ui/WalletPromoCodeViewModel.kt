package com.obrenex.flightcheckout.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrenex.flightcheckout.impl.data.PromoCodeRepository
import com.obrenex.flightcheckout.impl.domain.GetPromoCodeUseCase
import com.obrenex.flightcheckout.impl.domain.ModifyPromoCodeException
import com.obrenex.flightcheckout.impl.domain.model.PromoCode
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodeAdded
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodeExpandClicked
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodeFailed
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodeModifyToggleClicked
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodeOnLoad
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodeRemoveClicked
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodeTACClicked
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodeUseNowClicked
import com.obrenex.flightcheckout.impl.tracker.trackPromoCodeValidateClicked
import com.obrenex.flightcheckout.impl.ui.model.FieldError
import com.obrenex.flightcheckout.impl.ui.model.TextField
import com.obrenex.flightcheckout.impl.ui.model.WalletPromoCodeUiEvent
import com.obrenex.flightcheckout.impl.ui.model.WalletPromoCodeWidgetUiState
import com.obrenex.flightcheckout.impl.util.takeIfNotNullOrBlack
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl

import kotlinx.coroutines.launch

internal class WalletPromoCodeViewModel(
    private val getPromoCodeUseCase: GetPromoCodeUseCase,
    private val localizer: GetLocalizablesInterface,
    private val trackerController: TrackerController,
    private val promoCodeRepository: PromoCodeRepository,
) : ViewModel(),
    StateHolder<WalletPromoCodeWidgetUiState> by StateHolderImpl(WalletPromoCodeWidgetUiState()),
    EventEmitter<WalletPromoCodeUiEvent> by EventEmitterImpl() {

    /**
     * To set the loading, expand and modify expanded initial state we need to get promocode info from the use case
     *
     * A tracking event onLoad is sent when a promo code is available
     */
    init {
        setState { it.copy(isLoading = true) }
        viewModelScope.launch {
            getPromoCodeUseCase()
                .getOrElse { null to null }
                .let { (availablePromoCode, addedPromoCode) ->
                    setState {
                        it.copy(
                            isLoading = false,
                            isExpanded = addedPromoCode != null || availablePromoCode != null,
                            isModifyExpanded = addedPromoCode != null,
                            availablePromoCode = availablePromoCode,
                            appliedPromoCode = addedPromoCode,
                            isTACVisible = !localizer.isLocalizableNotFound("aboutoptionsmodule_about_option_promocode_url") &&
                                !localizer.getString("aboutoptionsmodule_about_option_promocode_url").isBlank(),
                        )
                    }
                    // The onLoad event is sent only when a code is available, not when only an
                    // applied code exists.
                    if (availablePromoCode != null) trackerController.trackPromoCodeOnLoad()
                }
        }
    }

    /**
     * expand the widget
     *
     * the content becomes visible
     * the modify content gets visible (the toggle is expanded)
     *
     * a tracking event is sent
     */
    fun expand() {
        if (uiState.value.isLoading) return

        trackerController.trackPromoCodeExpandClicked()
        setState { it.copy(isExpanded = true, isModifyExpanded = true) }
    }

    /**
     * toggle the modify content
     *
     * the modify content gets visible or invisible
     *
     * a tracking event is sent with the current state of expansion
     */
    fun toggle() {
        if (uiState.value.isLoading) return
        if (!uiState.value.isExpanded) return
        setState {
            // The tracker gets the expansion state from before the toggle.
            trackerController.trackPromoCodeModifyToggleClicked(it.isModifyExpanded)
            it.copy(isModifyExpanded = !it.isModifyExpanded)
        }
    }

    /**
     * apply a pre defined promo code
     *
     * if there's no applied promo code then the provided promo code is just added
     * if there's another promo code the applied promo code is removed and the provided promo code is then added
     *
     * while promo code add or removal we display the progress indicator
     * on success the applied promo code is set to the provided promo code
     * on error the error is displayed
     * on error/success a tracking event is sent
     * finally the progress indicator is hide
     */
    @Suppress("LongMethod")
    fun applyPromoCode(confirmed: Boolean = false) {
        if (uiState.value.isLoading || !uiState.value.isExpanded) return
        // A repository call is already running. This guard keeps add and remove requests from
        // overlapping.
        if (uiState.value.isModifyLoading) return
        val newPromoCode = uiState.value.availablePromoCode ?: return
        val appliedPromoCode = uiState.value.appliedPromoCode

        // Already applied
        if (newPromoCode.code == appliedPromoCode?.code) return

        trackerController.trackPromoCodeUseNowClicked()

        // Without confirmation, an existing applied code is not replaced; the UI is asked to
        // confirm and is expected to call again with confirmed = true. The use-now event is
        // tracked on both calls.
        if (confirmed.not() && appliedPromoCode != null) {
            viewModelScope.launch {
                sendEvent(WalletPromoCodeUiEvent.ConfirmRemovePromoCode(isRemove = false))
            }
            return
        }

        // The modify section is forced open so the progress indicator is visible while the call
        // runs.
        setState { it.copy(isModifyExpanded = true, isModifyLoading = true) }
        viewModelScope.launch {
            val result = if (appliedPromoCode == null) {
                promoCodeRepository.addPromoCode(newPromoCode)
            } else {
                // Replacing a code removes the old one first. Only if removal succeeds is the new
                // code put into the text field and added, so a failed add leaves no applied code
                // and the new code shown with its error. runCatching with getOrThrow turns a
                // failed add back into a failure Result.
                promoCodeRepository.removePromoCode(appliedPromoCode)
                    .fold(
                        onSuccess = {
                            setState {
                                it.copy(
                                    appliedPromoCode = null,
                                    promoCodeId = it.promoCodeId.copy(text = newPromoCode.code, error = null),
                                )
                            }
                            runCatching {
                                promoCodeRepository.addPromoCode(newPromoCode).getOrThrow()
                            }
                        },
                        onFailure = {
                            Result.failure(it)
                        },
                    )
            }
            result.onSuccess { promoCode ->
                onPromoCodeAdded(promoCode)
            }.onFailure { throwable ->
                onError(throwable)
            }
        }
    }

    /**
     * on promo code id change
     *
     * the promo code id edited in the edit text view is set when the promoCode can be updated
     */
    fun setPromoCodeId(value: String?) {
        // Text can be edited only with the modify section open, nothing loading and no code
        // applied. Otherwise the input is ignored.
        if (uiState.value.isLoading || uiState.value.isModifyLoading || !uiState.value.isExpanded || !uiState.value.isModifyExpanded || uiState.value.appliedPromoCode != null) {
            return
        }
        setState {
            it.copy(promoCodeId = it.promoCodeId.copy(text = value, error = null))
        }
    }

    /**
     * to add (validate) the promoCode given by the promoId
     *
     * while validation we display the progress indicator
     * on success the applied promo code is set to the promoId
     * on error the error is displayed
     * on error/success a tracking event is sent
     * finally the progress indicator is hide
     */
    @Suppress("LongMethod")
    fun validatePromoCode() {
        if (uiState.value.isLoading || uiState.value.isModifyLoading || !uiState.value.isExpanded || !uiState.value.isModifyExpanded || uiState.value.appliedPromoCode != null) return

        trackerController.trackPromoCodeValidateClicked()

        // The validate click is tracked even when the entered text is null or blank and nothing is
        // sent.
        val newPromoCode = uiState.value.promoCodeId.text.takeIfNotNullOrBlack() ?: return

        setState { it.copy(isModifyExpanded = true, isModifyLoading = true) }
        viewModelScope.launch {
            val result = promoCodeRepository.addPromoCode(PromoCode(newPromoCode))
            result.onSuccess { promoCode ->
                onPromoCodeAdded(promoCode)
            }.onFailure { throwable ->
                onError(throwable)
            }
        }
    }

    /**
     * to remove a added promoCode
     *
     * while validation we display the progress indicator
     * on success the applied promo code is set to null
     * on error the error is displayed
     * on error a tracking event is sent
     * on success no tracking event is sent
     * finally the progress indicator is hide
     */
    fun removePromoCode(confirmed: Boolean = false) {
        if (uiState.value.isLoading || uiState.value.isModifyLoading || !uiState.value.isExpanded || !uiState.value.isModifyExpanded) return
        val appliedPromoCode = uiState.value.appliedPromoCode ?: return

        // Removal always needs confirmation. The same confirm event as in applyPromoCode is sent,
        // with isValidateClick = true to tell the two flows apart.
        if (confirmed.not()) {
            viewModelScope.launch {
                sendEvent(WalletPromoCodeUiEvent.ConfirmRemovePromoCode(isRemove = true))
            }
            return
        }

        // The remove event is tracked only after confirmation.
        trackerController.trackPromoCodeRemoveClicked()

        setState { it.copy(isModifyExpanded = true, isModifyLoading = true) }
        viewModelScope.launch {
            val result = promoCodeRepository.removePromoCode(appliedPromoCode)
            result.onSuccess {
                setState {
                    // A successful removal clears the typed text and sends no success tracking
                    // event.
                    it.copy(
                        appliedPromoCode = null,
                        promoCodeId = it.promoCodeId.copy(text = null, error = null),
                        isModifyLoading = false,
                    )
                }
            }.onFailure { throwable ->
                onError(throwable)
            }
        }
    }

    // PRIVATE

    private suspend fun onPromoCodeAdded(promoCode: PromoCode) {
        trackerController.trackPromoCodeAdded()
        // The applied code comes from the repository result, which may differ from the code that
        // was sent.
        setState { old -> old.copy(appliedPromoCode = promoCode, isModifyLoading = false) }
    }

    private fun onError(throwable: Throwable) {
        trackerController.trackPromoCodeFailed()
        setState { old ->
            old.copy(
                promoCodeId = when (throwable) {
                    is ModifyPromoCodeException -> old.promoCodeId.copy(error = FieldError.Ko(throwable.message ?: ""))

                    else -> old.promoCodeId
                },
                isModifyLoading = false,
            )
        }
    }

    fun openTac() {
        if (uiState.value.isLoading) return
        // This uses the same visibility rule as the link, so the terms cannot be opened while they
        // are hidden.
        if (!uiState.value.isExpanded || !uiState.value.isTACVisible) return
        trackerController.trackPromoCodeTACClicked()
        viewModelScope.launch {
            sendEvent(
                WalletPromoCodeUiEvent.OpenTAC(
                    url = localizer.getString("aboutoptionsmodule_about_option_promocode_url"),
                    title = "promocode_titlecondtionscell",
                ),
            )
        }
    }
}
