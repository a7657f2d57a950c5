package garnofen.core.data.scope

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsMembership
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParameters
import garnofen.core.utils.DateTimeUtils
import garnofen.external.type.CTPromotionCodeType
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.GregorianCalendar

/**
 * The search of the session: where and when the car is picked up and returned, the driver's age and the
 * promotion code setting. The pickup time stays unset until the host or the user gives one.
 */
class RentalCore(
    pickup: GregorianCalendar?,
    var dropOffDateTime: GregorianCalendar?,
    pickUplocation: Location?,
    dropOffLocation: Location?,
    var age: Int?,
    var promotionCode: CTPromotionCodeType
) : Serializable {

    lateinit var pickupDateTime: GregorianCalendar

    init {
        pickup?.let { pickupDateTime = it }
    }

    /** The pickup time once given, else null (the search form then offers its own). */
    val pickupDateTimeOrNull: GregorianCalendar?
        get() = if (this::pickupDateTime.isInitialized) pickupDateTime else null

    /** The pickup time as OTA date-time text; "" without a pickup time. */
    val pickupDateStringOTAFormat: String
        get() = pickupDateTimeOrNull?.let { DateTimeUtils.formatToOtaDateTime(it) }.orEmpty()

    /** The drop-off time as OTA date-time text; "" without a drop-off time. */
    val dropoffDateStringOTAFormat: String
        get() = dropOffDateTime?.let { DateTimeUtils.formatToOtaDateTime(it) }.orEmpty()

    /** The country of residence and the phone prefix the user picked from the country list. */
    private var countryValue: String? = null
    private var phoneCodeValue: String? = null

    /** True while the phone prefix, not the country, is being picked. */
    private var phonePrefixField = false

    /** True once the search must start over, as after a change of the country of residence. */
    private var initialState = false

    fun setCountryValue(value: String) {
        countryValue = value
        phonePrefixField = false
        countryObservable.update(value)
    }

    fun setPhoneCodeValue(value: String) {
        phoneCodeValue = value
        phonePrefixField = true
    }

    fun countryValue(): String? = countryValue

    fun phoneCodeValue(): String? = phoneCodeValue

    fun isPhonePrefixField(): Boolean = phonePrefixField

    fun setInitialState(value: Boolean) {
        initialState = value
    }

    fun isInitialState(): Boolean = initialState

    // rentalui2: the locations and country as observables for the screens, the search from a recent
    // search, the supplier benefit codes, the pay-later choice and the insurance offer of the chosen car.

    @Transient
    var pickupLocationObservable = MutableLiveData<Location?>(pickUplocation)
        private set

    @Transient
    var dropOffLocationObservable = MutableLiveData<Location?>(dropOffLocation)
        private set

    /** The country of residence picked in the settings, as each pick arrives. */
    @Transient
    var countryObservable = MutableLiveData<String>()
        private set

    var pickUplocation: Location? = pickUplocation
        set(value) {
            field = value
            pickupLocationObservable.update(value)
        }

    var dropOffLocation: Location? = dropOffLocation
        set(value) {
            field = value
            dropOffLocationObservable.update(value)
        }

    /** Set at once on the main thread, so a reader right after sees it; posted from other threads. */
    private fun <T> MutableLiveData<T>.update(value: T) =
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        pickupLocationObservable = MutableLiveData<Location?>(pickUplocation)
        dropOffLocationObservable = MutableLiveData<Location?>(dropOffLocation)
        countryObservable = MutableLiveData<String>()
    }

    fun fromRecentSearch(parameters: AvailabilitySearchParameters) {
        pickUplocation = parameters.pickUpLocation
        dropOffLocation = parameters.dropOffLocation
        pickupDateTime = parameters.pickUpDateTime
        dropOffDateTime = parameters.dropOffDateTime
        age = parameters.passengerAge
    }

    private val appliedCodes = mutableSetOf<SupplierBenefitCodeApplied>()
    private val pendingCodes = mutableSetOf<SupplierBenefitCodeApplied>()
    private val membershipCodes = mutableSetOf<SupplierBenefitsMembership>()

    /** True once codes were applied to this search, so auto-apply codes are applied only once. */
    var hasUsedAutoApplyBenefitCodes = false
        private set

    /** True while auto-apply codes wait to be applied (the results show their banner). */
    val hasAutoApplyCodesAvailable: Boolean
        get() = pendingCodes.isNotEmpty()

    fun getSupplierBenefitCodesApplied(): Set<SupplierBenefitCodeApplied> = appliedCodes.toSet()

    fun getMembershipCodes(): Set<SupplierBenefitsMembership> = membershipCodes.toSet()

    fun addMembershipCodes(codes: Set<SupplierBenefitsMembership>) {
        membershipCodes.addAll(codes)
    }

    fun notAppliedCodes(codes: Set<SupplierBenefitCodeApplied>) {
        pendingCodes.clear()
        pendingCodes.addAll(codes)
    }

    /** The codes that the next search sends; they replace those applied before. */
    fun applySupplierBenefitCodes(codes: Set<SupplierBenefitCodeApplied>) {
        appliedCodes.clear()
        appliedCodes.addAll(codes)
        hasUsedAutoApplyBenefitCodes = true
    }

    fun cleanUpSupplierBenefits() {
        appliedCodes.clear()
        pendingCodes.clear()
        membershipCodes.clear()
        hasUsedAutoApplyBenefitCodes = false
    }

    var isPayLaterFeatureEnabled = false
        private set
    var payLaterOptionSelected = PaymentOptions.PAY_TODAY
        private set
    var payLaterQtyDaysToDeductFromPickUp = 0L
        private set

    fun updatePayLaterFeatureStatus(enabled: Boolean) {
        isPayLaterFeatureEnabled = enabled
        if (!enabled) payLaterOptionSelected = PaymentOptions.PAY_TODAY
    }

    fun updatePayLaterOptionSelected(option: PaymentOptions) {
        payLaterOptionSelected = option
    }

    fun updatePayLaterQtyDaysToDeductFromPickUp(days: Long) {
        payLaterQtyDaysToDeductFromPickUp = days
    }

    /** Whether the chosen car's supplier offers insurance, and why not when it does not. */
    var isInsuranceOfferAvailable = false
        private set
    var insuranceOfferReason: String? = null
        private set

    /** The driver's arriving flight, sent with the booking. */
    var flightNumber: String? = null

    fun setInsuranceStatus(available: Boolean, reason: String?) {
        isInsuranceOfferAvailable = available
        insuranceOfferReason = reason
    }
}
