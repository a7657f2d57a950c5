/*
 * Maps BookingDisplayStatus between a JSON string and the enum, using safeValueOf to read and
 * rawValue to write.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.BookingDisplayStatus

object BookingDisplayStatus_ResponseAdapter : Adapter<BookingDisplayStatus> {
  /**
   * One string token is consumed. If the token yields null, the !! throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookingDisplayStatus = BookingDisplayStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookingDisplayStatus,
  ) {
    writer.value(value.rawValue)
  }
}
