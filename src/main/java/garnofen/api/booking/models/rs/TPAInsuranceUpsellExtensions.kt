/*
 * Wraps the Data object read from the "Data" key of an insurance upsell block.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class TPAInsuranceUpsellExtensions(
        @SerializedName("Data")
        val data: Data
)
