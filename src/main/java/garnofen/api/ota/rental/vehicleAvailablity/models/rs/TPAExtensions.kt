/*
 * Gson reads the offer's TPA_Extensions object into these fields by their SerializedName keys.
 * Each field defaults to null, so keys missing from the response leave null. merchandisingTag is
 * read through ForceListAdapter, while specialOffers uses Gson's own list handling. This is a
 * plain class, not a data class, so two instances are equal only when they are the same object.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The offer's extensions: fuel policy, rental length, ranking config, insurance upsell, deposit,
 * debit card and zero-excess options, shadow client, merchandising tags, loyalty points, pay later,
 * the desk's distance and the special offers. Every part may be absent.
 */
class TPAExtensions(
    @SerializedName("FuelPolicy") val fuelPolicy: FuelPolicy? = null,
    @SerializedName("Duration") val duration: Duration? = null,
    @SerializedName("Config") val config: Config? = null,
    @SerializedName("UpSell") val upSell: UpSell? = null,
    @SerializedName("Deposit") val deposit: Deposit? = null,
    @SerializedName("DebitCard") val debitCard: DebitCard? = null,
    @SerializedName("ZeroExcessOption") val zeroExcessOption: ZeroExcessOption? = null,
    @SerializedName("Shadow") val shadow: Shadow? = null,
    @SerializedName("MerchandisingTag") @JsonAdapter(ForceListAdapter::class) val merchandisingTag: List<MerchandisingTag>? = null,
    @SerializedName("Loyalty") val loyalty: Loyalty? = null,
    @SerializedName("PayLater") val payLater: PayLater? = null,
    @SerializedName("Distance") val distance: Distance? = null,
    @SerializedName("SpecialOffers") val specialOffers: List<Offer>? = null
) {
    /**
     * Wraps the single Type value of the fuel policy.
     */
    data class FuelPolicy(@SerializedName("Type") val type: String? = null)

    /**
     * The rental length in days, kept as the string that was sent.
     */
    data class Duration(@SerializedName("Days") val days: String? = null)

    /**
     * Relevance, the preferred flag and the pay-later day count, all kept as unparsed strings.
     */
    data class Config(
        @SerializedName("Relevance") val relevance: String? = null,
        @SerializedName("Preferred") val preferred: String? = null,
        @SerializedName("PayLaterPaymentDays") val payLaterPaymentDays: String? = null
    )

    /**
     * The id of the zero-excess option, as sent.
     */
    data class ZeroExcessOption(@SerializedName("ID") val id: String? = null)

    data class Shadow(@SerializedName("Child") val child: String? = null)

    /**
     * One tag's Value; the tags together make up the merchandisingTag list.
     */
    data class MerchandisingTag(@SerializedName("Value") val value: String? = null)

    /**
     * The desk's distance as a single Measure string, with no separate unit field.
     */
    data class Distance(@SerializedName("Measure") val measure: String? = null)
}
