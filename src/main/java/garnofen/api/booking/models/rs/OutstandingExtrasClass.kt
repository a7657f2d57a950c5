/*
 * Gson-read outstanding amount with currency, balance and paid, all kept as raw strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class OutstandingExtrasClass(
    @SerializedName("Currency")
    val currency: String,
    @SerializedName("Balance")
    val balance: String,
    @SerializedName("Paid")
    val paid: String
)
