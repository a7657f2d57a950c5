package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One extra asked for in the booking: its equipment type code and how many.
 */
data class SpecialEquipPref(
    @SerializedName("@EquipType")
    val equipType: String,
    @SerializedName("@Quantity")
    val quantity: String
) : Serializable
