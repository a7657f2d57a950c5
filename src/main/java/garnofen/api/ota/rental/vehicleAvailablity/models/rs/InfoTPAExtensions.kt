/*
 * Groups the optional vendor extras of a response section: reviews, vendor pictures, booking
 * engine, preferred supplier, cancellation policy and payment types. Payment types pass through
 * ForceListAdapter, preferredSupplier and cancellationPolicy use Gson's default mapping, and the
 * rest go through ForceObjectAdapter.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Not a data class, so unlike Info and LocationDetails it has no generated equals, hashCode or
 * copy.
 */
class InfoTPAExtensions(
        @SerializedName("CustomerReviews") @JsonAdapter(ForceObjectAdapter::class) val customerReviews: CustomerReviews? = null,
        @SerializedName("VendorPictureURL") @JsonAdapter(ForceObjectAdapter::class) val vendorPictureURL: VendorPictureURL? = null,
        @SerializedName("VendorPictureSVGURL") @JsonAdapter(ForceObjectAdapter::class) val vendorPictureSVGURL: VendorPictureURL? = null,
        @SerializedName("BookEngine") @JsonAdapter(ForceObjectAdapter::class) val bookEngine: BookEngine? = null,
        @SerializedName("PreferredSupplier") val preferredSupplier: PreferredSupplier? = null,
        @SerializedName("CancellationPolicy") val cancellationPolicy: CancellationPolicy? = null,
        @SerializedName("PaymentTypes") @JsonAdapter(ForceListAdapter::class) val otaPaymentTypes: ArrayList<OtaPaymentTypes>? = null
)
