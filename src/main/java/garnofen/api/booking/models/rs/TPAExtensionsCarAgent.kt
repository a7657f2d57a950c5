/*
 * Describes one car agent entry of a booking response as Gson reads it from JSON, with each
 * property bound to a capitalised key through SerializedName. Single objects such as ContractInfo,
 * Vehicle and the String fields map directly, while every List field is read through
 * ForceListAdapter in place of Gson's default list handling. The class has no no-arg constructor,
 * so Gson builds it without running the Kotlin constructor, and a key absent from the JSON leaves
 * its field null despite the non-null type.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The planCode, accountNo, customerSupportEmail and billingAccountNumber lists are typed
 * List<Any>, so their element types are not fixed by the model and callers must check each element
 * before using it.
 */
data class TPAExtensionsCarAgent(
        @SerializedName("Code")
        val code: String,
        @SerializedName("Name")
        val name: String,
        @SerializedName("UIToken")
        val uiToken: String,
        @SerializedName("URL")
        val url: String,
        @SerializedName("DigitalVoucher")
        val digitalVoucher: String,
        @SerializedName("VendorPictureURL")
        val vendorPictureURL: String,
        @SerializedName("ContractInfo")
        val contractInfo: ContractInfo,
        @SerializedName("CarCode")
        val carCode: String,
        @SerializedName("Vehicle")
        val vehicle: Vehicle,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("Vehicles")
        val vehicles: List<VehicleElement>,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("PlanCode")
        val planCode: List<Any>,
        @SerializedName("ContractTitle")
        val contractTitle: String,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("AccountNo")
        val accountNo: List<Any>,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("BookingEmail")
        val bookingEmail: List<String>,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("Phone")
        val phone: List<String>,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("CustomerSupportEmail")
        val customerSupportEmail: List<Any>,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("RateCode")
        val rateCode: List<String>,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("AgentAssignedNumber")
        val agentAssignedNumber: List<String>,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("BillingAccountNumber")
        val billingAccountNumber: List<Any>,
        @JsonAdapter(ForceListAdapter::class)
        @SerializedName("LocalPhone")
        val localPhone: List<String>
)
