/*
 * Serializes AccommodationDealRequest into GraphQL input JSON, writing each of its ten Optional
 * fields only when it is Present. Scalars go through the nullable built-in adapters. Nested inputs
 * delegate to their own input adapters wrapped in obj(), which opens and closes the nested object
 * around the pairs those adapters write. Absent fields are left out entirely, while Present(null)
 * writes an explicit null.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.AccommodationDealRequest

object AccommodationDealRequest_InputAdapter : Adapter<AccommodationDealRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccommodationDealRequest {
    // Reading is refused because input types appear only in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccommodationDealRequest
  ) {
    if (value.checkInDateRange is Optional.Present) {
      writer.name("checkInDateRange")
      // present() unwraps the Optional, nullable() writes null for a null range, and obj() wraps
      // the DateRange fields in their own object.
      DateRange_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.checkInDateRange)
    }
    if (value.checkOutDateRange is Optional.Present) {
      writer.name("checkOutDateRange")
      DateRange_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.checkOutDateRange)
    }
    if (value.durationDays is Optional.Present) {
      writer.name("durationDays")
      NumberRange_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.durationDays)
    }
    if (value.destinations is Optional.Present) {
      writer.name("destinations")
      // Read the chain from right to left: the field is Optional, the list itself may be null, and
      // each element may be null, with non-null elements written as GeoNodeId objects. For
      // example, Present(listOf(a, null)) writes an array holding a's object followed by null.
      GeoNodeId_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.destinations)
    }
    if (value.roomRequest is Optional.Present) {
      writer.name("roomRequest")
      RoomRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.roomRequest)
    }
    if (value.maxResults is Optional.Present) {
      writer.name("maxResults")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxResults)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      AccommodationDealFilters_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    // These plain date strings are written independently of the date ranges above, so if both
    // kinds are Present, all of their keys appear.
    if (value.checkInDate is Optional.Present) {
      writer.name("checkInDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.checkInDate)
    }
    if (value.checkOutDate is Optional.Present) {
      writer.name("checkOutDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.checkOutDate)
    }
    if (value.destination is Optional.Present) {
      writer.name("destination")
      GeoNodeId_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.destination)
    }
  }
}
