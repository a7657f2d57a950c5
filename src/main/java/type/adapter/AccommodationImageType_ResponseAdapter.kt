/*
 * Converts the AccommodationImageType enum between its JSON string and the Kotlin type. Reading
 * goes through safeValueOf on the raw string, and writing emits rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AccommodationImageType

object AccommodationImageType_ResponseAdapter : Adapter<AccommodationImageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccommodationImageType {
    // The !! throws a NullPointerException if nextString yields null, so a null is never handed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return AccommodationImageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccommodationImageType
  ) {
    writer.value(value.rawValue)
  }
}
