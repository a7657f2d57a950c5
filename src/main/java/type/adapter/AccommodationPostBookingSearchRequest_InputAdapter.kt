/*
 * Serializes AccommodationPostBookingSearchRequest into GraphQL input JSON, mixing required and
 * optional fields. checkInDate, checkOutDate, destination, roomRequests and bookingAuth are
 * written on every call with non-nullable adapters. The other five keys appear only when their
 * Optional is Present. Nested inputs delegate to their own input adapters through obj(), which
 * opens and closes each nested object.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.AccommodationPostBookingSearchRequest

object AccommodationPostBookingSearchRequest_InputAdapter :
    Adapter<AccommodationPostBookingSearchRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccommodationPostBookingSearchRequest {
    // Input types are only serialized into requests, so any attempt to read one fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccommodationPostBookingSearchRequest
  ) {
    // Required fields have no Optional check and no nullable() wrapper, so their key is always
    // emitted and the value must be non-null.
    writer.name("checkInDate")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.checkInDate)
    writer.name("checkOutDate")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.checkOutDate)
    writer.name("destination")
    LocationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.destination)
    writer.name("roomRequests")
    // Each room request becomes one object in a JSON array, and an empty list writes an empty
    // array.
    RoomRequest_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.roomRequests)
    if (value.membershipFee is Optional.Present) {
      writer.name("membershipFee")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.membershipFee)
    }
    if (value.buyPath is Optional.Present) {
      writer.name("buyPath")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.buyPath)
    }
    if (value.maxResults is Optional.Present) {
      writer.name("maxResults")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxResults)
    }
    // bookingAuth is also required, so it is written unconditionally even though it sits among the
    // optional keys.
    writer.name("bookingAuth")
    BookingAuth_InputAdapter.obj().toJson(writer, customScalarAdapters, value.bookingAuth)
    if (value.geoAccommodation is Optional.Present) {
      writer.name("geoAccommodation")
      GeoAccommodationRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.geoAccommodation)
    }
    if (value.onlyRecommended is Optional.Present) {
      writer.name("onlyRecommended")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyRecommended)
    }
  }
}
