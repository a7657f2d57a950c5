/*
 * Gson model for the TPA_Extensions object, holding only the nested SupplierLocation.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class AdditionalInfoTPAExtensions(
        @SerializedName("SupplierLocation")
        val supplierLocation: SupplierLocation
)
