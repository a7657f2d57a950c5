/*
 * Gson model of a payment card with its type, code, masked number, expiry and holder name.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, so the expiry date is not parsed here.
 */
data class PaymentCard(
    @SerializedName("CardType")
    val cardType: String,
    @SerializedName("CardCode")
    val cardCode: String,
    @SerializedName("MaskedCardNumber")
    val maskedCardNumber: String,
    @SerializedName("ExpireDate")
    val expireDate: String,
    @SerializedName("CardHolderName")
    val cardHolderName: String
)
