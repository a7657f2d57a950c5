/*
 * Payment option read by Gson from an availability response; every field defaults to null, so
 * absent JSON keys stay null.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class OtaPaymentTypes(
    @SerializedName("Type") val type:String? = null,
    @SerializedName("Code") val code:String? = null,
    @SerializedName("Name") val name:String? = null,
    @SerializedName("MerchantId") val merchantId:String? = null,
    @SerializedName("Currency") val currency:String? = null,
    @SerializedName("Descriptor") val descriptor:String? = null
)
