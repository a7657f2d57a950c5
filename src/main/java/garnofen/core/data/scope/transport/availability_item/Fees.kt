/*
 * Converts quote fees and charge fees from the response into FeeUIData lists for display. Each fee
 * gives an amount, a currency code and the name of its fee type. Quote fees fill feesList and
 * charge fees fill chargeFees; a null list adds nothing.
 */
package garnofen.core.data.scope.transport.availability_item

import garnofen.api.common.Enumerable
import garnofen.api.common.Extensions.tryParseDouble
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Fee
import java.io.Serializable

class Fees(quoteFees: List<Fee>?, chargeFees: List<Fee>? = null) : Serializable {

    companion object {
        private const val QUOTE_FEES = "QUOTE_FEES"
        private const val CHARGE_FEES = "CHARGE_FEES"
    }

    val feesList = ArrayList<FeeUIData>()
    val chargeFees = ArrayList<FeeUIData>()

    init {
        setFees(quoteFees, QUOTE_FEES)
        setFees(chargeFees, CHARGE_FEES)
    }

    private fun setFees(fees: List<Fee>?, type: String) {
        if (fees != null)
            for (fee in fees) {
                val feeData = feeToUIData(fee)
                // The type tag only chooses the target list; anything other than CHARGE_FEES goes
                // to feesList.
                if (type == CHARGE_FEES) this.chargeFees.add(feeData) else feesList.add(feeData)
            }
    }

    private fun feeToUIData(fee: Fee): FeeUIData {
        val amount = tryParseDouble(fee.amount).toDouble()
        // A fee with no currency code throws here, which stops the whole constructor.
        val currencyCode = fee.currencyCode!!
        // A purpose that getFeeType does not match gives an empty type name.
        val type = Enumerable.getFeeType(fee.purpose)?.name ?: ""
        return FeeUIData(amount, currencyCode, type)
    }

    data class FeeUIData(var amount: Double, var currencyCode: String, var purpose: String)
}
