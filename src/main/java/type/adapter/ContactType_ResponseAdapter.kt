/*
 * Turns a JSON string into a ContactType through safeValueOf, and writes a ContactType back as its
 * rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ContactType

object ContactType_ResponseAdapter : Adapter<ContactType> {
  /**
   * !! rejects a JSON null with NullPointerException before any lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactType
      = ContactType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactType
  ) {
    writer.value(value.rawValue)
  }
}
