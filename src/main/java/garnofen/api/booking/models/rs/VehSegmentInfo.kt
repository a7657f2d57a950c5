/*
 * Carries a segment's location details, arrival details, payment rules and rental payment amount
 * as Gson reads them.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * LocationDetails and PaymentRules are read through ForceListAdapter, named on the backing field
 * where Gson finds it.
 */
data class VehSegmentInfo (
        @SerializedName("LocationDetails")
        @field:JsonAdapter(ForceListAdapter::class)
        val locationDetails: List<LocationDetail>,

        @SerializedName("ArrivalDetails")
        val arrivalDetails: ArrivalDetails,

        @SerializedName("PaymentRules")
        @field:JsonAdapter(ForceListAdapter::class)
        val paymentRules: List<PaymentRule>,

        @SerializedName("RentalPaymentAmount")
        val rentalPaymentAmount: RentalPaymentAmount
)
