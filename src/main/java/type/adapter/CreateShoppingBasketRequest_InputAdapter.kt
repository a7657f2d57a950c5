/*
 * Serializes CreateShoppingBasketRequest input. Both of its fields are optional, so an instance
 * with both Absent produces no fields at all. Reading from JSON throws, since the type is only
 * sent as input.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.CreateShoppingBasketRequest

object CreateShoppingBasketRequest_InputAdapter : Adapter<CreateShoppingBasketRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateShoppingBasketRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateShoppingBasketRequest
  ) {
    if (value.shoppingType is Optional.Present) {
      writer.name("shoppingType")
      ShoppingType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.shoppingType)
    }

    if (value.bundleId is Optional.Present) {
      writer.name("bundleId")
      // bundleId is an input object, so obj() nests its fields in a sub-object.
      // nullable().present() unwraps the Optional and writes a Present null as JSON null.
      BundleId_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.bundleId)
    }

  }
}
