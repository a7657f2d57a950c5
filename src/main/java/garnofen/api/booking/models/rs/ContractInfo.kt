/*
 * Maps a contract block of a booking response into Kotlin fields, with each property bound to its
 * JSON key through SerializedName.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class ContractInfo(
    @SerializedName("ID")
    val id: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("Account")
    val account: String,
    @SerializedName("ProductType")
    @JsonAdapter(ForceListAdapter::class)
    val productType: List<String>,
    @SerializedName("ProductType2")
    @JsonAdapter(ForceListAdapter::class)
    val productType2: List<String>,
    @SerializedName("RateType")
    val rateType: String,
    @SerializedName("Switch")
    val switch: String,
    @SerializedName("SupplierMOR")
    val supplierMOR: String
)
