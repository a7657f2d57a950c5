/*
 * Serializes a NativeItineraryCalendarRequest into the fields of a GraphQL input object and
 * refuses to read one back. toJson writes the four required fields first, in a fixed order, and
 * hands the trip type to NativeItineraryCalendarTripType_ResponseAdapter. It then writes each of
 * the four optional counts only when its Optional is Present.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.NativeItineraryCalendarRequest

public object NativeItineraryCalendarRequest_InputAdapter : Adapter<NativeItineraryCalendarRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NativeItineraryCalendarRequest {
    // Input objects only travel from client to server, so any attempt to parse one out of a
    // response fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NativeItineraryCalendarRequest) {
    // These four keys are written on every call, so the caller must supply non-null values for
    // them.
    writer.name("originGeoNode")
    IntAdapter.toJson(writer, customScalarAdapters, value.originGeoNode)
    writer.name("destinationGeoNode")
    IntAdapter.toJson(writer, customScalarAdapters, value.destinationGeoNode)
    writer.name("departureDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.departureDate)
    writer.name("tripType")
    // The trip type goes out as its rawValue string.
    NativeItineraryCalendarTripType_ResponseAdapter.toJson(writer, customScalarAdapters, value.tripType)
    // An Absent value leaves the key out entirely, while Present(null) writes the key with a JSON
    // null; for example, adults = Present(2) emits "adults": 2.
    if (value.adults is Optional.Present) {
      writer.name("adults")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.adults)
    }
    if (value.children is Optional.Present) {
      writer.name("children")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.children)
    }
    if (value.infants is Optional.Present) {
      writer.name("infants")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.infants)
    }
    if (value.calendarDaysFromDepartureDate is Optional.Present) {
      writer.name("calendarDaysFromDepartureDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.calendarDaysFromDepartureDate)
    }
  }
}
