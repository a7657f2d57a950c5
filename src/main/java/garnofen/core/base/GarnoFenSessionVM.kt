/*
 * Holds session state shared by screens that use this ViewModel. initialise copies values from
 * CTSdkData, and later calls can change the currency, the zero-excess choice and the payment types
 * by vendor. Only the payment type list is written to SavedStateHandle, so after recreation the
 * other fields start again from their defaults. Changing the currency sets forceSdkRestart, which
 * stays set until disableForceSdkRestart is called.
 */
package garnofen.core.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.external.model.CTFlightDetails
import garnofen.external.model.CTSdkData
import garnofen.external.type.CTSettingsMenuIcon

class GarnoFenSessionVM(
    private val state: SavedStateHandle
) :
    ViewModel() {

    companion object {
        private const val PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY = "PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY"
    }

    /**
     * The list is restored from saved state when present and otherwise starts empty; it is later
     * cleared and refilled in place, never replaced.
     */
    private val _paymentTypes: MutableList<PaymentTypesByVendor> =
        state.get(PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY)
            ?: mutableListOf()

    /**
     * This returns the mutable list itself, so holders of it see each later update.
     */
    val paymentTypes get() = _paymentTypes

    var forceSdkRestart = false
        private set

    var flightDetails: CTFlightDetails? = null
        private set

    var googleMerchantId: String? = null
        private set

    var settingsMenuIcon: CTSettingsMenuIcon = CTSettingsMenuIcon.COG
        private set

    var currencyISOCode: String = ""
        private set

    var hasSelectedShowMeZE: Boolean = false
        private set

    fun initialise(
        ctSdkData: CTSdkData
    ) {
        googleMerchantId = ctSdkData.googlePayMerchantId
        settingsMenuIcon = ctSdkData.settingsIconType
        // A null currency is stored as an empty string.
        currencyISOCode = ctSdkData.currency ?: ""
        flightDetails = ctSdkData.flightDetails
    }

    fun updatePaymentTypes(newList: List<PaymentTypesByVendor>) {
        _paymentTypes.clear()
        _paymentTypes.addAll(newList)
        // Saving the list under this key is what lets the initializer of _paymentTypes restore it
        // after recreation.
        state.set(PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY, _paymentTypes)
    }

    fun updateSelectedShowMeZeroExcessStatus(hasSelectedShowMeZE: Boolean) {
        this.hasSelectedShowMeZE = hasSelectedShowMeZE
    }

    fun setSettingsMenuIcon(settingsMenuIconType: CTSettingsMenuIcon) {
        settingsMenuIcon = settingsMenuIconType
    }

    fun updateCurrency(currencyISOCode: String) {
        this.currencyISOCode = currencyISOCode
        forceSdkRestart = true
    }

    fun disableForceSdkRestart() {
        forceSdkRestart = false
    }
}
