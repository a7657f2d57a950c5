/*
 * Wraps one VehRentLOCInfo read from the "VehRentLocInfo" key, whose casing differs from the
 * property name.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class VehRentLOCInfos(
    @SerializedName("VehRentLocInfo")
    val vehRentLOCInfo: VehRentLOCInfo
)
