/*
 * Serializes a UserPaymentInteractionIdInput as its single id field; it writes no braces itself,
 * so callers wrap it with obj(), as ResumeShoppingBasketRequest_InputAdapter and
 * UserPaymentInteractionRequest_InputAdapter do. Reading one throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UserPaymentInteractionIdInput

object UserPaymentInteractionIdInput_InputAdapter : Adapter<UserPaymentInteractionIdInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPaymentInteractionIdInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPaymentInteractionIdInput
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
