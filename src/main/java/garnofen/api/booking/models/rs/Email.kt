/*
 * Holds an email type and the email's text, which Gson takes from the "#text" key.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("EmailType")
    val emailType: String,

    @SerializedName("#text")
    val text: String,
)
