/*
 * Serializes a SelectAncillariesRequest input object. The required fields flow and selection are
 * always written. bookingID and shoppingBasketID are written only when their Optional is Present,
 * so an Absent field is left out entirely, while Present(null) sends an explicit JSON null.
 * Reading this type always throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.SelectAncillariesRequest

object SelectAncillariesRequest_InputAdapter : Adapter<SelectAncillariesRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectAncillariesRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectAncillariesRequest
  ) {
    // Omitting the name for Absent values keeps the field out of the request, which is different
    // from sending null.
    if (value.bookingID is Optional.Present) {
      writer.name("bookingID")
      // present() unwraps the Optional.Present, and the nullable string adapter then writes either
      // the string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bookingID)
    }

    writer.name("flow")
    // flow is a required enum and is delegated to its response adapter, which writes the value for
    // this field.
    AncillaryFlowType_ResponseAdapter.toJson(writer, customScalarAdapters, value.flow)
    if (value.shoppingBasketID is Optional.Present) {
      writer.name("shoppingBasketID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.shoppingBasketID)
    }

    writer.name("selection")
    // selection is written as a nested object, and obj() supplies its braces.
    AncillariesSelectionRequest_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.selection)
  }
}
