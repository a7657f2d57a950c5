/*
 * Gson reads one vehicle's details from the response's keys into this model, keeping every scalar
 * as a string. Make, model, picture and description are non-null in Kotlin, while the other fields
 * default to null; VehType and VehClass hold nested objects.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Counts like PassengerQuantity and flags like AirConditionInd stay strings, so callers must parse
 * them before doing arithmetic or tests.
 */
data class VehicleElement(
    @SerializedName("AirConditionInd")
    val airConditionInd: String? = null,
    @SerializedName("TransmissionType")
    val transmissionType: String? = null,
    @SerializedName("FuelType")
    val fuelType: String? = null,
    @SerializedName("DriveType")
    val driveType: String? = null,
    @SerializedName("PassengerQuantity")
    val passengerQuantity: String? = null,
    @SerializedName("BaggageQuantity")
    val baggageQuantity: String? = null,
    @SerializedName("IsVendorMakeModel")
    val isVendorMakeModel: String? = null,
    @SerializedName("Make")
    val make: String,
    @SerializedName("Model")
    val model: String,
    @SerializedName("Picture")
    val picture: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("VehType")
    val vehType: VehType? = null,
    @SerializedName("VehClass")
    val vehClass: VehClass? = null,
    @SerializedName("IsSampleMakeModel")
    val isSampleMakeModel: String? = null
)
