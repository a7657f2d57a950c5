/*
 * Gson model holding a customer's given name and surname under capitalized JSON keys.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

data class PrimaryPaymentCustomer(

    @SerializedName("GivenName")
    val givenName: String,

    @SerializedName("Surname")
    val surname: String

)
