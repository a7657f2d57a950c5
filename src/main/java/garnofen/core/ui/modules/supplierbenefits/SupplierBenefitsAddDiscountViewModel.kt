/*
 * Holds the state of a form where the user picks a supplier, then one of that supplier's code
 * types, then types a benefit code, and publishes each choice as LiveData. addBenefitsAvailable
 * must run first, because it sets the list that every lookup reads. Changing the supplier clears
 * the code type, the validation state and the apply flag. Each later change re-checks the code
 * against the regex for the chosen pair and decides whether apply is enabled. onApplyPromoDiscount
 * emits the matching benefit carrying the typed code, and analytics events are sent along the way.
 */
package garnofen.core.ui.modules.supplierbenefits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker

class SupplierBenefitsAddDiscountViewModel(private val analyticsTracker: AnalyticsTracker) :
    ViewModel() {

    /**
     * One entry per xmlType, used as the supplier list; the first entry seen for each xmlType is
     * the one kept.
     */
    private val _suppliers: MutableLiveData<List<SupplierBenefitsAvailable>> = MutableLiveData()
    val suppliers: LiveData<List<SupplierBenefitsAvailable>> get() = _suppliers

    private val _codeTypes: MutableLiveData<List<SupplierBenefitsCodeTypeVO>> = MutableLiveData()
    val codeTypes: LiveData<List<SupplierBenefitsCodeTypeVO>> get() = _codeTypes

    private var _currentXmlType: MutableLiveData<String> = MutableLiveData()
    val currentXmlType: LiveData<String> get() = _currentXmlType

    private var _currentCodeType: MutableLiveData<SupplierBenefitsCodeTypeVO> = MutableLiveData()
    val currentCodeType: LiveData<SupplierBenefitsCodeTypeVO> get() = _currentCodeType

    private var _currentBenefitCode: MutableLiveData<String> = MutableLiveData()
    val currentBenefitCode: LiveData<String> get() = _currentBenefitCode

    /**
     * Null means there is nothing to check because the code or the regex is blank; otherwise it
     * holds whether the regex found a match.
     */
    private val _regexCodeValidation: MutableLiveData<Boolean?> = MutableLiveData()
    val codeValidation: LiveData<Boolean?> get() = _regexCodeValidation

    private val _applyValidation: MutableLiveData<Boolean> = MutableLiveData(false)
    val applyValidation: LiveData<Boolean> get() = _applyValidation

    private val _applyBenefit: MutableLiveData<SupplierBenefitsAvailable> = MutableLiveData()
    val applyBenefit: LiveData<SupplierBenefitsAvailable> get() = _applyBenefit

    /**
     * Assigned only in addBenefitsAvailable; calling any other public method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var supplierBenefitsAvailable: ArrayList<SupplierBenefitsAvailable>
    /**
     * Regex for the current supplier and code type pair; when blank, validation reports null
     * instead of false.
     */
    private var regexBenefitCode: String = ""
    /**
     * Analytics label; it keeps the last name that was found, because a failed lookup does not
     * overwrite it.
     */
    private var supplierName: String = ""

    fun addBenefitsAvailable(
        benefitsAvailable: ArrayList<SupplierBenefitsAvailable>,
        initialBenefit: SupplierBenefitsAvailable?
    ) {

        // With no preselected benefit, the first entry's supplier is selected, and code type and
        // code stay unset.
        if (initialBenefit == null) {
            supplierBenefitsAvailable = benefitsAvailable
            _suppliers.value = benefitsAvailable.distinctBy { it.xmlType }
            benefitsAvailable.firstOrNull()?.run {
                onSupplierChange(this.xmlType)
            }
        } else {
            // A new list, so the caller's list is not changed. Sorting by xmlType puts the initial
            // benefit in order: [B, C] plus A gives [A, B, C].
            val temp = ArrayList(benefitsAvailable).apply {
                this.add(initialBenefit)
                if (this.size > 1) {
                    sortBy { it.xmlType }
                }
            }

            supplierBenefitsAvailable = temp
            _suppliers.value = temp.distinctBy { it.xmlType }

            // The order matters because onSupplierChange resets the code type and validation;
            // calling it after the others would wipe what they set.
            onSupplierChange(initialBenefit.xmlType)
            onCodeTypeChange(
                SupplierBenefitsCodeTypeVO(
                    initialBenefit.codeType,
                    initialBenefit.text
                )
            )
            onBenefitCodeChange(initialBenefit.benefitCode!!)
        }
    }

    fun onSupplierChange(xmlType: String) {
        _currentXmlType.value = xmlType
        // An empty pair fails isValid, so apply stays disabled until a real code type is chosen.
        _currentCodeType.value = SupplierBenefitsCodeTypeVO("", "")
        _codeTypes.value = loadCodeTypes(xmlType)
        _regexCodeValidation.value = null
        _applyValidation.value = false
        regexBenefitCode = ""

        // Uses the first entry with this xmlType; if there is no name, no supplier event is sent.
        getSupplierName(xmlType)?.let {
            supplierName = it
            trackSupplier(supplierName)
        }
    }

    fun onCodeTypeChange(codeType: SupplierBenefitsCodeTypeVO) {
        _currentCodeType.value = codeType

        // A stored code replaces the typed one only if it is non-blank. The regex is always
        // replaced, and becomes "" when no benefit matches the pair.
        findBenefitByKeys(
            _currentXmlType.value,
            codeType.codeType
        ).also {
            updateBenefitCodeIfNotNullOrBlank(it?.benefitCode)
            regexBenefitCode = it?.regex ?: ""
        }

        // Re-checks whatever code is present against the regex just chosen, since the previous
        // verdict belonged to another pair.
        validateRegex(_currentBenefitCode.value ?: "")
        _applyValidation.value = shouldEnableApply()

        trackCodeType(supplierName, codeType.text)
    }

    fun onBenefitCodeChange(benefitCode: String) {
        validateRegex(benefitCode)
        _currentBenefitCode.value = benefitCode
        _applyValidation.value = shouldEnableApply()
    }

    /**
     * Emits the benefit for the current pair with benefitCode set to the user's typed value rather
     * than the stored one.
     */
    fun onApplyPromoDiscount() {
        findBenefitByKeys(_currentXmlType.value, _currentCodeType.value?.codeType)!!
            .copy(benefitCode = _currentBenefitCode.value)
            .also {
                // Tracking runs before the benefit is emitted.
                trackApplyPromoDiscount(codeValidation.value)
                _applyBenefit.value = it
            }
    }

    private fun updateBenefitCodeIfNotNullOrBlank(benefitCode: String?) {
        if (!benefitCode.isNullOrBlank()) {
            _currentBenefitCode.value = benefitCode
        }
    }

    private fun validateRegex(benefitCode: String) {
        // A blank code or blank regex gives null, meaning unknown, not invalid.
        if (benefitCode.isBlank() || regexBenefitCode.isBlank()) {
            _regexCodeValidation.value = null
        } else {
            // The pattern is compiled on every call, and an invalid pattern throws
            // PatternSyntaxException. containsMatchIn searches anywhere in the code, so "\d+"
            // against "AB12" gives true unless the pattern is anchored.
            val regularExpression = Regex(regexBenefitCode)
            _regexCodeValidation.value = regularExpression.containsMatchIn(benefitCode)
        }
    }

    /**
     * One value per benefit entry of this supplier, in list order; the same codeType appearing
     * twice gives two values.
     */
    private fun loadCodeTypes(xmlType: String): List<SupplierBenefitsCodeTypeVO> {
        return supplierBenefitsAvailable.filter {
            it.xmlType == xmlType
        }.map {
            SupplierBenefitsCodeTypeVO(it.codeType, it.text)
        }
    }

    private fun findBenefitByKeys(
        xmlType: String?,
        codeType: String?
    ): SupplierBenefitsAvailable? {
        return supplierBenefitsAvailable.find {
            it.xmlType == xmlType && it.codeType == codeType
        }
    }

    /**
     * All three must hold: for example supplier "X", code type ("P", "Promo") and code "" gives
     * false.
     */
    private fun shouldEnableApply(): Boolean {
        return !_currentXmlType.value.isNullOrBlank() &&
                _currentCodeType.value?.isValid() == true &&
                !_currentBenefitCode.value.isNullOrBlank()
    }

    private fun getSupplierName(xmlType: String): String? {
        return supplierBenefitsAvailable.find { it.xmlType == xmlType }?.name
    }

    private fun trackSupplier(supplierName: String) {
        ActionEvent(
            category = "promo/discount",
            action = "rental company",
            label = supplierName
        ).also {
            analyticsTracker.actionEvent(it)
        }
    }

    private fun trackCodeType(supplierName: String, codeType: String?) {
        ActionEvent(
            category = "promo/discount",
            action = "rental company",
            label = supplierName,
            property = codeType.orEmpty()
        ).also {
            analyticsTracker.actionEvent(it)
        }
    }

    private fun trackApplyPromoDiscount(status: Boolean?) {
        // No event when the validation result is null, that is when there was no regex or no code.
        status?.let {
            val statusDescription = if (it) "looks good" else "this doesn’t look right"

            ActionEvent(
                category = "promo/discount",
                action = "code",
                label = supplierName,
                property = statusDescription
            ).also {
                analyticsTracker.actionEvent(it)
            }
        }
    }
}
