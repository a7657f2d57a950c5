/*
 * Gson reads one priced extra from the response by the SerializedName keys. Every field of the
 * outer class and of the nested Equipment and Charge defaults to null, so a key missing from the
 * response leaves null instead of failing.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * An extra on offer (or booked): the equipment, its charge, and its price in the supplier's
 * currency.
 */
data class PricedEquip(
    @SerializedName("Equipment") val equipment: Equipment? = null,
    @SerializedName("Charge") val charge: Charge? = null,
    @SerializedName("PricedEquipsDisplay") val pricedEquipsDisplay: PricedEquipsDisplay? = null
) {
    /**
     * Quantity is kept as the response's string; nothing here parses it.
     */
    data class Equipment(
        @SerializedName("EquipType") val equipType: String? = null,
        @SerializedName("Description") val description: String? = null,
        @SerializedName("Quantity") val quantity: String? = null
    )

    /**
     * Amount and the included-in-rate flag are kept as unparsed strings, next to their currency.
     */
    data class Charge(
        @SerializedName("Amount") val amount: String? = null,
        @SerializedName("CurrencyCode") val currencyCode: String? = null,
        @SerializedName("IncludedInRate") val includedInRate: String? = null
    )
}
