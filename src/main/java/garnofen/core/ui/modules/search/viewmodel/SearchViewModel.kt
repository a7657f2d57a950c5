/*
 * Holds the search form's state between the session's rental data and the screen. Dates and the
 * promotion code are copied from rentalCore into StateFlows, and the setters refresh these flows
 * after each write. Locations are read straight from the session's observables as flows. Benefit
 * codes live only in this view model. init loads the available list and seeds the applied set from
 * the session, the edit, add and remove calls reshape that set, and only applySupplierBenefitCodes
 * writes it back. setTypedAge records the age group and typed age for the combined check.
 */
package garnofen.core.ui.modules.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.search.SupplierBenefitUiState
import garnofen.core.ui.modules.search.usecase.SearchValidationUseCase
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import garnofen.core.utils.Constants
import garnofen.external.type.CTPromotionCodeType
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The search form: the session's locations and dates, the driver's age group, the promotion code and the
 * supplier benefit codes the user adds. Each check is a one-off flow, collected when Search is tapped.
 */
class SearchViewModel(
    private val sessionData: SessionData,
    private val searchValidationUseCase: SearchValidationUseCase,
    private val supplierBenefitsUseCase: SupplierBenefitsUseCase,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * This is a getter, not a stored value, so each use asks sessionData again and sees the rental
     * object it holds at that moment.
     */
    private val rentalCore get() = sessionData.rentalCore()

    val pickupLocation: Flow<Location?> = rentalCore.pickupLocationObservable.asFlow()
    val dropOffLocation: Flow<Location?> = rentalCore.dropOffLocationObservable.asFlow()

    /**
     * The clones keep the calendars given to the screen apart from the session's own calendar
     * objects, which can be changed in place.
     */
    private val _dates = MutableStateFlow(rentalCore.pickupDateTimeOrNull?.copy() to rentalCore.dropOffDateTime?.copy())
    val dates: StateFlow<Pair<GregorianCalendar?, GregorianCalendar?>> = _dates.asStateFlow()

    private val _promoCode = MutableStateFlow(rentalCore.promotionCode)
    val promoCode: StateFlow<CTPromotionCodeType> = _promoCode.asStateFlow()

    /**
     * Filled once by init. It stays empty until that coroutine finishes, so
     * notAppliedSupplierBenefitsOnly returns nothing before then.
     */
    private val available = mutableListOf<SupplierBenefitsAvailable>()
    private val _appliedBenefits = MutableStateFlow<Set<SupplierBenefitsAvailable>>(emptySet())
    /** The benefit codes entered in this form. */
    val appliedBenefits: StateFlow<Set<SupplierBenefitsAvailable>> = _appliedBenefits.asStateFlow()

    /**
     * Starts with no benefits offered; init replaces this state once the list is known.
     */
    private val _supplierBenefitUiState = MutableStateFlow(SupplierBenefitUiState.UiState(false, rentalCore.hasAutoApplyCodesAvailable))
    val supplierBenefitUiState: StateFlow<SupplierBenefitUiState.UiState> = _supplierBenefitUiState.asStateFlow()

    /**
     * Keeps the benefit that onEditSupplierBenefit took out, so it can be put back if the edit
     * ends without a new code.
     */
    private var editedBenefit: SupplierBenefitsAvailable? = null
    private var typedAge: Int? = null
    private var ageGroup: AgeGroup = AgeGroup.MIDDLE

    init {
        viewModelScope.launch {
            available += supplierBenefitsUseCase.fetchSupplierBenefitsAvailable()
            // Saved codes are matched to available benefits by company xmlType and code type. A
            // match takes the saved code and is marked applied. A saved code with no match is
            // dropped, so if the country's list no longer offers that pair, the code simply
            // disappears from the form.
            _appliedBenefits.value = rentalCore.getSupplierBenefitCodesApplied().mapNotNull { applied ->
                available.firstOrNull { it.xmlType == applied.xmlType && it.codeType == applied.codeType }
                    ?.copy(benefitCode = applied.code, isApplied = true)
            }.toSet()
            _supplierBenefitUiState.value = SupplierBenefitUiState.UiState(available.isNotEmpty(), rentalCore.hasAutoApplyCodesAvailable)
        }
    }

    /** The calendar writes the session's dates; they are read again when it closes. */
    fun refreshDates() {
        _dates.value = rentalCore.pickupDateTimeOrNull?.copy() to rentalCore.dropOffDateTime?.copy()
    }

    fun initPickupTime(pickupTime: GregorianCalendar) {
        // The session is written first, so that refreshDates reads the new value.
        rentalCore.pickupDateTime = pickupTime
        refreshDates()
    }

    fun initDropOffTime(dropOffTime: GregorianCalendar) {
        rentalCore.dropOffDateTime = dropOffTime
        refreshDates()
    }

    fun updatePromoCode(code: String) {
        // A feature-offer code is fixed; typing changes nothing while it is the current code.
        if (_promoCode.value is CTPromotionCodeType.FeatureOffType) return
        // Blank input becomes UseInAppInputType. Otherwise the code is trimmed, so " AB1 " is
        // stored as "AB1".
        rentalCore.promotionCode = if (code.isBlank()) CTPromotionCodeType.UseInAppInputType else CTPromotionCodeType.WithCodeType(code.trim())
        _promoCode.value = rentalCore.promotionCode
    }

    /** The age typed for a young or senior driver; null when the field is empty or not a number. */
    /** The age typed for the chosen age group (none for the middle group, whose drivers need not type it). */
    fun setTypedAge(age: Int?, isYouth: Boolean, isSenior: Boolean) {
        typedAge = age
        // If both flags are true, isYouth wins. If neither is set, the driver is in the middle
        // group, whose age check always passes.
        ageGroup = when {
            isYouth -> AgeGroup.YOUNG
            isSenior -> AgeGroup.SENIOR
            else -> AgeGroup.MIDDLE
        }
    }

    /**
     * Each of these checks reads the session when the flow is collected, not when it is created,
     * so a flow made earlier still sees the latest values.
     */
    fun isValidPickupLocation(): Flow<Boolean> = flow { emit(searchValidationUseCase.isValidLocation(rentalCore.pickUplocation)) }

    fun isValidDropOffLocation(): Flow<Boolean> = flow { emit(searchValidationUseCase.isValidLocation(rentalCore.dropOffLocation)) }

    /**
     * The pick-up may lie up to 15 minutes in the past, with now taken at collection time.
     */
    fun isValidDate(): Flow<Boolean> = flow { emit(searchValidationUseCase.isValidDates(rentalCore.pickupDateTime, rentalCore.dropOffDateTime)) }

    fun isValidYouthAge(): Flow<Boolean> = flow { emit(searchValidationUseCase.isValidYouthAge(typedAge)) }

    fun isValidSeniorAge(): Flow<Boolean> = flow { emit(searchValidationUseCase.isValidSeniorAge(typedAge)) }

    /** True when every field of the form is valid, for the age group that is chosen. */
    val hasValidFields: Flow<Boolean> = flow {
        // ageGroup and typedAge are read at collection time, so setTypedAge must come first for
        // the chosen group to count.
        val ageValid = when (ageGroup) {
            AgeGroup.YOUNG -> searchValidationUseCase.isValidYouthAge(typedAge)
            AgeGroup.SENIOR -> searchValidationUseCase.isValidSeniorAge(typedAge)
            AgeGroup.MIDDLE -> true
        }
        emit(
            searchValidationUseCase.isValidLocation(rentalCore.pickUplocation) &&
                searchValidationUseCase.isValidLocation(rentalCore.dropOffLocation) &&
                searchValidationUseCase.isValidDates(rentalCore.pickupDateTime, rentalCore.dropOffDateTime) &&
                ageValid
        )
    }

    fun currentAge(): Int? = rentalCore.age

    fun updateSelectedAge(age: Int) {
        rentalCore.age = age
        // The age is stored as a number on the rental and as text on the passenger, and is tracked
        // as the event value. For example, 23 becomes "23" and 23.0.
        sessionData.passenger().age = age.toString()
        analyticsTracker.actionEvent(ActionEvent(CATEGORY, "search", "driver age", age.toDouble()))
    }

    /** The benefits that can still be added: the rental company and code types not entered yet. */
    fun notAppliedSupplierBenefitsOnly(): List<SupplierBenefitsAvailable> =
        available.filter { benefit -> _appliedBenefits.value.none { it.xmlType == benefit.xmlType && it.codeType == benefit.codeType } }

    /** The benefit being edited leaves the list until the edit ends (with the new code or without it). */
    fun onEditSupplierBenefit(benefit: SupplierBenefitsAvailable) {
        editedBenefit = benefit
        // Set minus uses equality, so the benefit passed in must match the stored entry exactly,
        // including its code.
        _appliedBenefits.value = _appliedBenefits.value - benefit
    }

    fun onEditSupplierBenefitFinished() {
        editedBenefit?.let { edited ->
            if (_appliedBenefits.value.none { it.xmlType == edited.xmlType && it.codeType == edited.codeType }) {
                _appliedBenefits.value = _appliedBenefits.value + edited
            }
        }
        editedBenefit = null
    }

    fun addSupplierBenefitCode(benefit: SupplierBenefitsAvailable) {
        // Clearing this means a later onEditSupplierBenefitFinished puts nothing back.
        editedBenefit = null
        // Any entry for the same company and code type is replaced, so adding through here keeps
        // at most one code per pair.
        _appliedBenefits.value = _appliedBenefits.value.filterNot { it.xmlType == benefit.xmlType && it.codeType == benefit.codeType }
            .toSet() + benefit.copy(isApplied = true)
        analyticsTracker.actionEvent(ActionEvent(CATEGORY, "promo/discount", "added", property = benefit.name))
    }

    fun removeSupplierBenefitCode(benefit: SupplierBenefitsAvailable) {
        _appliedBenefits.value = _appliedBenefits.value - benefit
        analyticsTracker.actionEvent(ActionEvent(CATEGORY, "promo/discount", "removed", property = benefit.name))
    }

    /** The entered codes become the ones the next search sends. */
    fun applySupplierBenefitCodes() {
        rentalCore.applySupplierBenefitCodes(
            _appliedBenefits.value.map {
                // The benefit name fills two of the fields. A missing code is sent as an empty
                // string.
                SupplierBenefitCodeApplied(it.name, it.xmlType, it.codeType, it.text, it.name, it.benefitCode.orEmpty())
            }.toSet()
        )
    }

    /**
     * clone() returns Object, hence the cast.
     */
    private fun GregorianCalendar.copy() = clone() as GregorianCalendar

    private companion object {
        const val CATEGORY = "search"
    }
}

/**
 * File-private, so only this view model uses the grouping.
 */
private enum class AgeGroup { YOUNG, MIDDLE, SENIOR }
