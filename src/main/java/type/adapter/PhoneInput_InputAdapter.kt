/*
 * Writes a PhoneInput as a GraphQL input object in which every field is optional. Each of the
 * three string fields is emitted only when its Optional is Present, so a PhoneInput with all
 * fields Absent becomes an empty object. Reading the type back from JSON is rejected.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.PhoneInput

public object PhoneInput_InputAdapter : Adapter<PhoneInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PhoneInput {
    // This adapter is only used to send variables, so parsing one from a response throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhoneInput,
  ) {
    // Absent omits the key, while Present(null) sends an explicit JSON null, which lets the caller
    // tell the server "not given" apart from "cleared".
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.countryCode)
    }
    if (value.number is Optional.Present) {
      writer.name("number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.number)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
