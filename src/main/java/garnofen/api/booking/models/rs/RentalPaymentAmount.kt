/*
 * Gson response model that maps the "PaymentCard" JSON key for a rental payment amount.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class RentalPaymentAmount(
  @SerializedName("PaymentCard") val paymentCard: PaymentCard
)
