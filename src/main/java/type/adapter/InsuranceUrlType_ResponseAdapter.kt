/*
 * Bridges InsuranceUrlType and its JSON string form. fromJson takes the next string and passes it
 * to InsuranceUrlType.safeValueOf. toJson writes rawValue, so the output is always one JSON
 * string.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.InsuranceUrlType

object InsuranceUrlType_ResponseAdapter : Adapter<InsuranceUrlType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceUrlType {
    // The !! assertion throws NullPointerException when nextString returns null.
    return InsuranceUrlType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsuranceUrlType,
  ) {
    writer.value(value.rawValue)
  }
}
