/*
 * Converts the AccommodationCategory enum between its JSON string form and the Kotlin type.
 * Reading passes the raw string to safeValueOf, and writing emits the value's rawValue string.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AccommodationCategory

object AccommodationCategory_ResponseAdapter : Adapter<AccommodationCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccommodationCategory {
    // The !! turns a null result from nextString into a NullPointerException instead of passing
    // null to safeValueOf.
    val rawValue = reader.nextString()!!
    return AccommodationCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccommodationCategory
  ) {
    writer.value(value.rawValue)
  }
}
