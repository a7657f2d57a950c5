/*
 * Serializes a SeatRequest input object as five JSON fields, floor, row, seatMapRow, column and
 * displayedPrice, in that order. It writes only name/value pairs and no enclosing braces, so the
 * caller must already have opened an object, for example through obj(). Decoding is not supported.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.SeatRequest

object SeatRequest_InputAdapter : Adapter<SeatRequest> {
  /**
   * Reading this type always throws IllegalStateException, because the adapter only serializes it
   * into outgoing requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeatRequest
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeatRequest
  ) {
    // Each name call must come directly before its value; writing two names in a row, or a value
    // without a name, breaks the object's structure.
    writer.name("floor")
    IntAdapter.toJson(writer, customScalarAdapters, value.floor)
    writer.name("row")
    IntAdapter.toJson(writer, customScalarAdapters, value.row)
    writer.name("seatMapRow")
    IntAdapter.toJson(writer, customScalarAdapters, value.seatMapRow)
    writer.name("column")
    StringAdapter.toJson(writer, customScalarAdapters, value.column)
    writer.name("displayedPrice")
    // obj() wraps the money adapter so that displayedPrice is written as its own nested object
    // with braces.
    MoneyRequest_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.displayedPrice)
  }
}
