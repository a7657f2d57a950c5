/*
 * Serializes an ItineraryCancellationApplicationRequest for sending; fromJson always throws since
 * the type is input-only.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ItineraryCancellationApplicationRequest

object ItineraryCancellationApplicationRequest_InputAdapter : Adapter<ItineraryCancellationApplicationRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItineraryCancellationApplicationRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItineraryCancellationApplicationRequest
  ) {
    // Email comes before bookingId here, the reverse of BookingAuth_InputAdapter; both are
    // required and always written, the id through LongAdapter.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("bookingId")
    LongAdapter.toJson(writer, customScalarAdapters, value.bookingId)
  }
}
