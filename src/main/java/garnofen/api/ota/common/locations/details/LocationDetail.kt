/*
 * Gson model of one location's full detail: code, name, phone, point of interest, address, extra
 * info and pickup directions.
 */
package garnofen.api.ota.common.locations.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kotlin types mark every field non-null, yet Gson can still leave any of them null when the reply
 * omits that key.
 */
@Keep
data class LocationDetail @JvmOverloads constructor(

    @SerializedName("Code")
    val code: String,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Phone")
    val phone: String,

    @SerializedName("POI")
    val poi: POI,

    @SerializedName("Address")
    val address: Address,

    @SerializedName("AdditionalInfo")
    val additionalInfo: AdditionalInfo,

    @SerializedName("PickupLocationDirections")
    val pickupLocationDirections: String

)
