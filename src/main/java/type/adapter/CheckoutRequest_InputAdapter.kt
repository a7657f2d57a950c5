/*
 * Writes a CheckoutRequest as GraphQL input JSON. Three required fields always come first, then
 * six optional fields, and each optional field is written only when set. Nested inputs go through
 * their own input adapters wrapped in obj(), and enums go through their response adapters'
 * rawValue. Reading is refused.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.CheckoutRequest

object CheckoutRequest_InputAdapter : Adapter<CheckoutRequest> {
  /**
   * Input objects are never parsed from responses, so this throws unconditionally.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckoutRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutRequest
  ) {
    writer.name("shoppingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shoppingId)
    writer.name("shoppingType")
    ShoppingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.shoppingType)
    writer.name("collectionMethod")
    // obj() opens and closes a nested JSON object around the fields that
    // CollectionMethodRequest_InputAdapter writes.
    CollectionMethodRequest_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.collectionMethod)
    // An Absent invoice is left out entirely, key included. With nullable(), a Present null is
    // written as "invoice": null. present() unwraps the Optional before the inner adapter runs.
    if (value.invoice is Optional.Present) {
      writer.name("invoice")
      InvoiceRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.invoice)
    }

    // The scalar optionals follow the same pattern. For example, expectedPrice =
    // Optional.Present(12.5) writes "expectedPrice": 12.5, Optional.Present(null) writes
    // "expectedPrice": null, and Optional.Absent writes nothing at all.
    if (value.expectedPrice is Optional.Present) {
      writer.name("expectedPrice")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.expectedPrice)
    }

    if (value.specialRequirements is Optional.Present) {
      writer.name("specialRequirements")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.specialRequirements)
    }

    if (value.saveCreditCard is Optional.Present) {
      writer.name("saveCreditCard")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.saveCreditCard)
    }

    if (value.accountCreationEnabled is Optional.Present) {
      writer.name("accountCreationEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.accountCreationEnabled)
    }

    if (value.userCollectionTrackingId is Optional.Present) {
      writer.name("userCollectionTrackingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.userCollectionTrackingId)
    }
  }
}
