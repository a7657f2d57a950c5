package garnofen.core.data.pojo

import com.google.gson.annotations.SerializedName

/**
 * A customer's country in OTA requests, written as {"@Code": "IE"}.
 */
data class CitizenCountryName(
    @SerializedName("@Code")
    val code: String
)
