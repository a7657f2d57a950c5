/*
 * Holds a daily amount, policy limit and currency code, plus nested title, image and tax details
 * that Gson reads.
 */
package garnofen.api.booking.models.rs

import garnofen.api.ota.rental.insuranceQuote.models.rs.Summary
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("@DailyAmount")
    val dailyAmount: String,

    @SerializedName("@PolicyLimit")
    val policyLimit: String,

    @SerializedName("@CurrencyCode")
    val currencyCode: String,

    @SerializedName("Title")
    val title: Summary,

    @SerializedName("Image")
    val image: Image,

    @SerializedName("TaxInfo")
    val taxInfo: TaxInfo,
)
