/*
 * Serializes a LatestSearch input into JSON fields inside an object the caller has already opened;
 * the type can only be written, never read. The three required strings are always written. Each
 * Optional field is written only when it is Present, so an Absent field leaves out its key
 * entirely instead of sending null.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import type.LatestSearch

public object LatestSearch_InputAdapter : Adapter<LatestSearch> {
  /**
   * Always throws IllegalStateException, because this input type is only ever sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LatestSearch = throw IllegalStateException(
      "Input type used in output position"
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LatestSearch,
  ) {
    writer.name("originIata")
    StringAdapter.toJson(writer, customScalarAdapters, value.originIata)
    writer.name("destinationIata")
    StringAdapter.toJson(writer, customScalarAdapters, value.destinationIata)
    writer.name("departureDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.departureDate)
    // A Present value holding null still writes the key with a JSON null, unlike Absent, which
    // skips the key.
    if (value.arrivalDate is Optional.Present) {
      writer.name("arrivalDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.arrivalDate as Optional.Present))
    }

    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      // nullable() lets a Present null timestamp pass through as JSON null.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.timestamp as Optional.Present))
    }

    if (value.numAdults is Optional.Present) {
      writer.name("numAdults")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          (value.numAdults as Optional.Present))
    }
  }
}
