/*
 * Serializes AccommodationDealFilters as GraphQL input, writing its four optional numeric filters.
 * An Absent field leaves its key out, while a Present field writes the key with its value, which
 * may be null. Only name/value pairs are written, so the caller must open the surrounding object,
 * as the deal request adapter does through obj().
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.AccommodationDealFilters

object AccommodationDealFilters_InputAdapter : Adapter<AccommodationDealFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccommodationDealFilters {
    // Input types are only sent and never parsed from responses, so reading one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccommodationDealFilters
  ) {
    // Example: minStars = Present(4) with the rest Absent writes only "minStars": 4, and
    // Present(null) writes "minStars": null.
    if (value.minDiscount is Optional.Present) {
      writer.name("minDiscount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.minDiscount)
    }
    if (value.minStars is Optional.Present) {
      writer.name("minStars")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.minStars)
    }
    if (value.minUserScore is Optional.Present) {
      writer.name("minUserScore")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.minUserScore)
    }
    if (value.maxDistanceFromCenter is Optional.Present) {
      writer.name("maxDistanceFromCenter")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.maxDistanceFromCenter)
    }
  }
}
