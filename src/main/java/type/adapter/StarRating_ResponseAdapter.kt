/*
 * Maps the StarRating enum to and from its GraphQL string form, decoding through safeValueOf and
 * encoding with rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.StarRating

object StarRating_ResponseAdapter : Adapter<StarRating> {
  /**
   * A JSON null here throws at the !!, so the field cannot decode to null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StarRating
      = StarRating.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StarRating
  ) {
    writer.value(value.rawValue)
  }
}
