/*
 * Gson model of a person's given name and surname.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class PersonName(
    @SerializedName("GivenName")
    val givenName: String,
    @SerializedName("Surname")
    val surname: String
)
