/*
 * Serializes a ResumeShoppingBasketRequest: the shopping id is always sent, the payment
 * interaction id only when set; fromJson throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.ResumeShoppingBasketRequest

object ResumeShoppingBasketRequest_InputAdapter : Adapter<ResumeShoppingBasketRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResumeShoppingBasketRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResumeShoppingBasketRequest
  ) {
    writer.name("shoppingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shoppingId)
    // Absent leaves the key out; Present(null) writes null via nullable(); a present
    // UserPaymentInteractionIdInput with id "p1" goes through obj() and
    // UserPaymentInteractionIdInput_InputAdapter, giving a nested object with an id field.
    if (value.userPaymentInteractionIdInput is Optional.Present) {
      writer.name("userPaymentInteractionIdInput")
      UserPaymentInteractionIdInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.userPaymentInteractionIdInput)
    }
  }
}
