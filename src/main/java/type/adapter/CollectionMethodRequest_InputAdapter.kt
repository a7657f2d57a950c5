/*
 * Serializes a CollectionMethodRequest as GraphQL input fields, mixing optional and required
 * entries in a fixed order. An optional collectionMethodId comes first, then the required token
 * and method type, then the optional methodTypeCode and issuerBankType. Parsing throws because the
 * type is input-only.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import type.CollectionMethodRequest

object CollectionMethodRequest_InputAdapter : Adapter<CollectionMethodRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionMethodRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionMethodRequest
  ) {
    // The field and its key are skipped when Absent. Present(null) is written as JSON null.
    if (value.collectionMethodId is Optional.Present) {
      writer.name("collectionMethodId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.collectionMethodId)
    }

    // These two fields are always written, and their non-null adapters give them no Absent or null
    // form.
    writer.name("paymentInstrumentToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentInstrumentToken)
    writer.name("collectionMethodType")
    PaymentMethod_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.collectionMethodType)
    if (value.methodTypeCode is Optional.Present) {
      writer.name("methodTypeCode")
      // nullable() lets Present(null) emit JSON null. A non-null enum is written as its rawValue
      // by the response adapter.
      MethodTypeCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.methodTypeCode)
    }

    if (value.issuerBankType is Optional.Present) {
      writer.name("issuerBankType")
      IdealIssuerBankType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.issuerBankType)
    }

  }
}
