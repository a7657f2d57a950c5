/*
 * Gson model grouping one POI with a list of vendor picture URL strings and a list of Vendor
 * objects.
 */
package garnofen.api.ota.common.locations.details

import com.google.gson.annotations.SerializedName

data class TPAExtension(
        @SerializedName("POI") val poi: POI,
        @SerializedName("VendorPictureURL") val vendorPictureURL: List<String>,
        @SerializedName("Vendors") val vendors: List<Vendor>
)
