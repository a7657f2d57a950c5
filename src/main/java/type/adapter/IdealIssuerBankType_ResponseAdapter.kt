/*
 * Translates IdealIssuerBankType to and from JSON. A read consumes exactly one string token and
 * looks it up with IdealIssuerBankType.safeValueOf, and a write emits rawValue as one string
 * value.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.IdealIssuerBankType

object IdealIssuerBankType_ResponseAdapter : Adapter<IdealIssuerBankType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdealIssuerBankType {
    // A null token fails the !! check here and ends in NullPointerException instead of a lookup.
    return IdealIssuerBankType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdealIssuerBankType,
  ) {
    writer.value(value.rawValue)
  }
}
