/*
 * Maps the SeatType enum to and from its GraphQL string form, using safeValueOf when reading and
 * rawValue when writing.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.SeatType

object SeatType_ResponseAdapter : Adapter<SeatType> {
  /**
   * A JSON null makes the !! throw instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeatType =
      SeatType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeatType
  ) {
    writer.value(value.rawValue)
  }
}
