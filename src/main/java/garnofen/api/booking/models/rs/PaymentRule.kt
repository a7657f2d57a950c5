/*
 * Gson model of one payment rule with its type, amount and currency code, all strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class PaymentRule(
    @SerializedName("RuleType")
    val ruleType: String,
    @SerializedName("Amount")
    val amount: String,
    @SerializedName("CurrencyCode")
    val currencyCode: String
)
