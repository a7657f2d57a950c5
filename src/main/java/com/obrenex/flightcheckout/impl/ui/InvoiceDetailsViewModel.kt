/*
 * Holds the invoice billing form for flight checkout and turns it into an outgoing event. State
 * comes from a StateHolder delegated to SavedStateHolder, seeded from the SavedStateHandle, and
 * events go out through an EventEmitter delegate. Each field has a setter that stores new text and
 * clears its error, and a validate method that runs the matching Validator check. confirm
 * validates every field at once and only sends an InvoiceDetailsUiEvent and tracks the click when
 * no error remains, while remove sends an event with default values.
 */
package com.obrenex.flightcheckout.impl.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.flightcheckout.impl.tracker.trackConfirmButtonClicked
import com.obrenex.flightcheckout.impl.tracker.trackRemoveCleanDataClicked
import com.obrenex.flightcheckout.impl.ui.model.InvoiceDetailsUiEvent
import com.obrenex.flightcheckout.impl.ui.model.InvoiceDetailsUiState
import com.obrenex.flightcheckout.impl.ui.model.getInvoiceDetailsUiState
import com.obrenex.flightcheckout.impl.ui.model.hasError
import com.obrenex.flightcheckout.impl.ui.model.validate
import com.obrenex.flightcheckout.impl.ui.validator.Validator
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import com.caltarix.presentation.common.StateHolder
import com.caltarix.ui.viewmodel.SavedStateHolder
import kotlinx.coroutines.launch

/**
 * setState, uiState and sendEvent used below come from the two interface delegates rather than
 * being defined in this class.
 */
internal class InvoiceDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val validator: Validator,
    val trackerController: TrackerController
) : ViewModel(),
    StateHolder<InvoiceDetailsUiState> by SavedStateHolder(savedStateHandle, savedStateHandle.getInvoiceDetailsUiState()),
    EventEmitter<InvoiceDetailsUiEvent> by EventEmitterImpl() {

    fun remove() {
        // An event with all default values clears the billing info
        viewModelScope.launch { sendEvent(InvoiceDetailsUiEvent()) }
        // Tracked right after the send is launched, whether or not the event has been delivered
        // yet.
        trackerController.trackRemoveCleanDataClicked()
    }

    fun confirm() {
        // All fields are revalidated in one setState, so a single confirm shows every error
        // together rather than one at a time.
        setState {
            it.copy(
                name = it.name.validate(validator::validateName),
                surname = it.surname.validate(validator::validateSurname),
                companyName = it.companyName.validate(validator::validateCompanyName),
                country = it.country.validate(validator::validateCountry),
                vatNumber = it.vatNumber.validate(validator::validateVatNumber),
                postalCode = it.postalCode.validate(validator::validatePostalCode),
                address = it.address.validate(validator::validateAddress),
                city = it.city.validate(validator::validateCity)
            )
        }

        // Reads uiState.value after the setState above, so it relies on that update being applied
        // before setState returns. On any error the form only shows the messages, and nothing is
        // sent or tracked.
        if (uiState.value.hasError) return

        // Every field's text is copied, including fields hidden by setIsProfessional, with
        // isProfessional sent alongside them.
        val event = InvoiceDetailsUiEvent(
            isProfessional = uiState.value.isProfessional,
            name = uiState.value.name.text,
            surname = uiState.value.surname.text,
            companyName = uiState.value.companyName.text,
            country = uiState.value.country.text,
            vatNumber = uiState.value.vatNumber.text,
            postalCode = uiState.value.postalCode.text,
            address = uiState.value.address.text,
            city = uiState.value.city.text
        )

        // sendEvent runs in a coroutine on viewModelScope, so a pending send is cancelled if the
        // ViewModel is cleared.
        viewModelScope.launch { sendEvent(event) }
        trackerController.trackConfirmButtonClicked(uiState.value.isProfessional)
    }

    /**
     * Clearing the error on each edit drops a stale message as soon as the user types. The new
     * text is checked only when validateName or confirm runs, and the other setters follow the
     * same pattern.
     */
    fun setName(value: String?) {
        setState { it.copy(name = it.name.copy(text = value, error = null)) }
    }

    /**
     * Checks only the name field and leaves the other fields' errors as they are.
     */
    fun validateName() {
        setState { it.copy(name = it.name.validate(validator::validateName)) }
    }

    fun setSurname(value: String?) {
        setState { it.copy(surname = it.surname.copy(text = value, error = null)) }
    }

    fun validateSurname() {
        setState { it.copy(surname = it.surname.validate(validator::validateSurname)) }
    }

    fun setCompanyName(value: String?) {
        setState { it.copy(companyName = it.companyName.copy(text = value, error = null)) }
    }

    fun validateCompanyName() {
        setState { it.copy(companyName = it.companyName.validate(validator::validateCompanyName)) }
    }

    fun setCountry(value: String?) {
        setState { it.copy(country = it.country.copy(text = value, error = null)) }
    }

    fun validateCountry() {
        setState { it.copy(country = it.country.validate(validator::validateCountry)) }
    }

    fun setVatNumber(value: String?) {
        setState { it.copy(vatNumber = it.vatNumber.copy(text = value, error = null)) }
    }

    fun validateVatNumber() {
        setState { it.copy(vatNumber = it.vatNumber.validate(validator::validateVatNumber)) }
    }

    fun setPostalCode(value: String?) {
        setState {
            it.copy(postalCode = it.postalCode.copy(text = value, error = null))
        }
    }

    fun validatePostalCode() {
        setState { it.copy(postalCode = it.postalCode.validate(validator::validatePostalCode)) }
    }

    fun setAddress(value: String?) {
        setState { it.copy(address = it.address.copy(text = value, error = null)) }
    }

    fun validateAddress() {
        setState { it.copy(address = it.address.validate(validator::validateAddress)) }
    }

    fun setCity(value: String?) {
        setState { it.copy(city = it.city.copy(text = value, error = null)) }
    }

    fun validateCity() {
        setState { it.copy(city = it.city.validate(validator::validateCity)) }
    }

    /**
     * Only the visibility flags change, and hidden fields keep their text and error. For example,
     * setIsProfessional(true) hides name and surname and shows companyName and vatNumber, while
     * country, postalCode, address and city stay as they were.
     */
    fun setIsProfessional(isProfessional: Boolean) {
        // Professional invoices require company data, personal ones the holder's name
        setState { old ->
            old.copy(
                isProfessional = isProfessional,
                name = old.name.copy(isVisible = !isProfessional),
                surname = old.surname.copy(isVisible = !isProfessional),
                companyName = old.companyName.copy(isVisible = isProfessional),
                vatNumber = old.vatNumber.copy(isVisible = isProfessional)
            )
        }
    }
}
