/*
 * Serializes BookingAuth for sending; fromJson always throws because the type is used only as
 * input.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.BookingAuth

object BookingAuth_InputAdapter : Adapter<BookingAuth> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingAuth =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookingAuth,
  ) {
    // Both fields are required and written unconditionally: the booking id through LongAdapter,
    // then the buyer email as a string.
    writer.name("bookingId")
    LongAdapter.toJson(writer, customScalarAdapters, value.bookingId)
    writer.name("buyerEmail")
    StringAdapter.toJson(writer, customScalarAdapters, value.buyerEmail)
  }
}
