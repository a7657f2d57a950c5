/*
 * Serializes an InvoiceRequest as GraphQL input JSON by writing name/value pairs into an object
 * the caller opens. Keys are emitted in alphabetical order. The six non-Optional fields, five
 * strings plus the professional boolean, are always written. invoiceId, invoiceMail and
 * invoiceRequired are written only when their Optional is Present. Deserialization is unsupported
 * and throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.InvoiceRequest

object InvoiceRequest_InputAdapter : Adapter<InvoiceRequest> {
  /**
   * Reading an InvoiceRequest from a response is refused with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoiceRequest,
  ) {
    writer.name("invoiceAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.invoiceAddress)
    writer.name("invoiceCity")
    StringAdapter.toJson(writer, customScalarAdapters, value.invoiceCity)
    writer.name("invoiceCountryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.invoiceCountryCode)
    // The cast to Optional.Present only restates what the is-check has established. An Absent
    // invoiceId omits the key, and Present(null) writes a JSON null.
    if (value.invoiceId is Optional.Present) {
      writer.name("invoiceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.invoiceId as Optional.Present))
    }
    if (value.invoiceMail is Optional.Present) {
      writer.name("invoiceMail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.invoiceMail as Optional.Present))
    }
    writer.name("invoiceName")
    StringAdapter.toJson(writer, customScalarAdapters, value.invoiceName)
    // invoiceRequired uses the nullable boolean adapter, so Present(null) becomes a JSON null. By
    // contrast, professional's BooleanAdapter always writes true or false.
    if (value.invoiceRequired is Optional.Present) {
      writer.name("invoiceRequired")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.invoiceRequired as Optional.Present))
    }
    writer.name("invoiceZipCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.invoiceZipCode)
    writer.name("professional")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.professional)
  }
}
