/*
 * Holds the pay-later sheet's state: the car block exposed as LiveData, the chosen payment option,
 * and the currency code and language helper the sheet reads for its texts.
 */
package garnofen.core.ui.modules.payLater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages

class PayLaterViewModel(val currencyCode: String, val languages: Languages) : ViewModel() {
    private val _carBlockDataState = MutableLiveData<CarBlockData?>()
    val carBlockDataState: LiveData<CarBlockData?>
        get() = _carBlockDataState

    /**
     * Starts as PAY_TODAY and changes only through updatePaymentOption, so a sheet closed without
     * touching the radio group reports PAY_TODAY.
     */
    var paymentOption: PaymentOptions = PaymentOptions.PAY_TODAY
        private set

    fun initCarBlock(carBlockData: CarBlockData?) {
        _carBlockDataState.value = carBlockData
    }

    fun updatePaymentOption(paymentOption: PaymentOptions) {
        this.paymentOption = paymentOption
    }

    /**
     * Delegates to DateTimeUtils with the raw pickup string and day count. The sheet shows the
     * returned text as is.
     */
    fun toDateInFull(pickUpDate: String, qtyPayDays: Long): String =
        DateTimeUtils.deductDaysAndFormat(pickUpDate, qtyPayDays)
}
