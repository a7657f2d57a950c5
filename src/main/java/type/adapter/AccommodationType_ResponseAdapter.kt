/*
 * Converts the AccommodationType enum between its JSON string and the Kotlin type. Reading maps
 * the raw string through safeValueOf, and writing emits rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AccommodationType

object AccommodationType_ResponseAdapter : Adapter<AccommodationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccommodationType {
    // The !! raises a NullPointerException when nextString yields null, before safeValueOf is
    // called.
    val rawValue = reader.nextString()!!
    return AccommodationType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccommodationType
  ) {
    writer.value(value.rawValue)
  }
}
