/*
 * The fragment reads its form into a DriverDetails and passes it to onContinue(), which publishes
 * validate()'s result on invalidFields and stops unless that result is empty. It then writes the
 * trimmed values into the session and builds the abandonment record from the updated session. A
 * coroutine sends the record and then sets detailsSaved to true. The fragment resets the flag
 * through onNavigatedToPayment() when it acts on it.
 */
package garnofen.core.ui.modules.user

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.data.repositories.AbandonmentRepository
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase
import garnofen.core.ui.modules.user.usecase.AbandonmentUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import kotlinx.coroutines.launch

/**
 * The driver details: checks the entered fields (the flight number only when the host requires it),
 * keeps them in the session, sends the booking so far as an abandonment record (so it can be resumed) and
 * then moves on to the payment.
 */
class UserDetailsViewModel(
    private val sessionData: SessionData,
    private val flightNumberRequired: Boolean,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val selectInsuranceUseCase: SelectInsuranceUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val loyalty: Loyalty,
    private val ctSettings: CTSettings,
    private val abandonmentRepository: AbandonmentRepository,
    private val abandonmentUseCase: AbandonmentUseCase,
    private val environment: String,
    private val languages: Languages
) : ViewModel() {

    enum class Field { NAME, SURNAME, EMAIL, PHONE, FLIGHT_NUMBER }

    data class DriverDetails(
        val name: String,
        val surname: String,
        val email: String,
        val phoneCountryCode: String,
        val phone: String,
        val flightNumber: String,
        val loyaltyNumber: String,
        val hasConsent: Boolean
    )

    private val _invalidFields = MutableLiveData<Set<Field>>(emptySet())
    val invalidFields: LiveData<Set<Field>> get() = _invalidFields

    /**
     * Holds no value at first, so observers are not called until a save completes.
     */
    private val _detailsSaved = MutableLiveData<Boolean>()
    /** True once the details are kept and the abandonment record is answered: the payment comes next. */
    val detailsSaved: LiveData<Boolean> get() = _detailsSaved

    fun isFlightNumberRequired() = flightNumberRequired

    /** The loyalty number field shows only for a loyalty programme the session has. */
    fun isLoyaltyNumberVisible(): Boolean = loyalty.isLoyaltyAvailable

    fun loyaltyNumberLabel(): String? = loyalty.response?.loyaltyNumberFieldLabel

    /** The details entered earlier in the session, to fill the form again. */
    fun savedDetails(): DriverDetails = with(sessionData.passenger()) {
        DriverDetails(
            name.orEmpty(), surname.orEmpty(), email.orEmpty(), phoneCountryCode.orEmpty(), phone.orEmpty(),
            sessionData.rentalCore().flightNumber.orEmpty(), custLoyaltyMembershipId.orEmpty(), false
        )
    }

    fun validate(details: DriverDetails): Set<Field> = buildSet {
        if (details.name.isBlank()) add(Field.NAME)
        if (details.surname.isBlank()) add(Field.SURNAME)
        if (!Patterns.EMAIL_ADDRESS.matcher(details.email.trim()).matches()) add(Field.EMAIL)
        // Only digits are counted, so spaces and dashes are ignored: "020 71" has five digits and
        // fails, while "020 712" has six and passes. The separate country code field is not
        // counted.
        if (details.phone.count { it.isDigit() } < MIN_PHONE_DIGITS) add(Field.PHONE)
        // Checked only when the host requires a flight number; otherwise any text passes and is
        // still stored below.
        if (flightNumberRequired && !FLIGHT_NUMBER.matches(details.flightNumber.trim())) add(Field.FLIGHT_NUMBER)
    }

    fun onContinue(details: DriverDetails, orSimilar: String) {
        val invalid = validate(details)
        // Published before the early return, so a valid retry clears the errors of the last
        // attempt.
        _invalidFields.value = invalid
        if (invalid.isNotEmpty()) {
            // buildSet keeps insertion order, so the property lists the fields in validate()'s
            // order, for example "name, email".
            analyticsTracker.actionEvent(ActionEvent(CATEGORY, "continue", "invalid", property = invalid.joinToString { it.name.lowercase() }))
            return
        }
        with(sessionData.passenger()) {
            name = details.name.trim()
            surname = details.surname.trim()
            email = details.email.trim()
            phoneCountryCode = details.phoneCountryCode.trim()
            phone = details.phone.trim()
            // A blank loyalty number is stored as null rather than as an empty string.
            custLoyaltyMembershipId = details.loyaltyNumber.trim().ifBlank { null }
        }
        sessionData.rentalCore().flightNumber = details.flightNumber.trim().ifBlank { null }
        if (!sessionData.rentalCore().isInsuranceOfferAvailable) selectInsuranceUseCase.setNoCover()
        analyticsTracker.actionEvent(ActionEvent(CATEGORY, "continue", "valid"))
        // Built after the session writes above so that the record carries the new details. It is
        // null when no car has been chosen; then nothing is sent, but the flag is still set.
        val abandonment = abandonmentUseCase.build(sessionData, details.hasConsent, orSimilar)
        viewModelScope.launch {
            abandonment?.let { abandonmentRepository.sendAbandonmentRequest(it) }
            _detailsSaved.value = true
        }
    }

    /**
     * LiveData replays its last value to a new observer, so without this reset a recreated view
     * would act on the same true again.
     */
    fun onNavigatedToPayment() {
        _detailsSaved.value = false
    }

    private companion object {
        const val CATEGORY = "driver details"
        const val MIN_PHONE_DIGITS = 6
        val FLIGHT_NUMBER = Regex("^[A-Za-z0-9]{2}\\s?[0-9]{1,4}[A-Za-z]?$")
    }
}
