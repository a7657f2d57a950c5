/*
 * Serializes NumberRange for sending, though toJson writes no names or values; reading a
 * NumberRange from JSON always throws IllegalStateException.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.NumberRange

object NumberRange_InputAdapter : Adapter<NumberRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumberRange =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NumberRange,
  ) {
  }
}
