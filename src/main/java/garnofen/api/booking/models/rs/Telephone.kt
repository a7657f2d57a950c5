package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A phone number with its country access code and technology type.
 */
data class Telephone(
    @SerializedName("PhoneTechType") val phoneTechType: String? = null,
    @SerializedName("CountryAccessCode") val countryAccessCode: String? = null,
    @SerializedName("PhoneNumber") val phoneNumber: String? = null
)
