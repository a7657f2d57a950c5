/*
 * Turns a possibly null priced-equipment entry into an EquipmentsInSupplierCurrency, with missing
 * fields read as empty text or 0.0.
 */
@file:JvmName("EquipmentsInSupplierCurrencyKt")

package garnofen.core.data.scope.transport.availability_item

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquipsDisplay

fun PricedEquipsDisplay?.toEquipmentsInSupplierCurrency(): EquipmentsInSupplierCurrency? {
    val type: String = this?.equipType ?: ""
    val amount: Double = this?.amount?.toDoubleOrNull() ?: 0.0
    val currency: String = this?.currency ?: ""

    // Returns null only when type and currency are empty and the amount is not above zero.
    return if (type.isNotEmpty() || amount > 0.0 || currency.isNotEmpty())
        EquipmentsInSupplierCurrency(type, amount, currency)
    else null
}
