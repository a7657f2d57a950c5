/*
 * Gson model of a pay-and-shop record holding a descriptor, an ID, transactions and outstanding
 * amounts, where OutstandingIns, OutstandingExtras and OutstandingTotal all reuse the
 * OutstandingExtrasClass shape.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The Transaction list is read through ForceListAdapter instead of Gson's default list handling.
 */
data class PayAndShop(
    @SerializedName("PaymentDescriptor")
    val paymentDescriptor: String,
    @SerializedName("ID")
    val id: String,
    @SerializedName("Transaction")
    @JsonAdapter(ForceListAdapter::class)
    val transaction: List<Transaction>,
    @SerializedName("Outstanding")
    val outstanding: Outstanding,
    @SerializedName("OutstandingIns")
    val outstandingIns: OutstandingExtrasClass,
    @SerializedName("OutstandingExtras")
    val outstandingExtras: OutstandingExtrasClass,
    @SerializedName("OutstandingTotal")
    val outstandingTotal: OutstandingExtrasClass
)
