/*
 * Maps the ShoppingType enum to and from its GraphQL string form: safeValueOf turns the read
 * string into an enum, and rawValue turns it back.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ShoppingType

object ShoppingType_ResponseAdapter : Adapter<ShoppingType> {
  /**
   * Because of the !! assertion, a null JSON value raises a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShoppingType = ShoppingType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShoppingType
  ) {
    writer.value(value.rawValue)
  }
}
