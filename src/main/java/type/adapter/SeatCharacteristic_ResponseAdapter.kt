/*
 * Maps the SeatCharacteristic enum to and from its GraphQL string form by pairing safeValueOf on
 * input with rawValue on output.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.SeatCharacteristic

object SeatCharacteristic_ResponseAdapter : Adapter<SeatCharacteristic> {
  /**
   * Reads exactly one string token; if that token is a JSON null, the !! throws a
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeatCharacteristic
      = SeatCharacteristic.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeatCharacteristic
  ) {
    writer.value(value.rawValue)
  }
}
