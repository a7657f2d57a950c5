/*
 * Converts ModificationRequestStatus between the enum and a JSON string. The string that is read
 * goes through safeValueOf, and rawValue is the written form.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ModificationRequestStatus

public object ModificationRequestStatus_ResponseAdapter : Adapter<ModificationRequestStatus> {
  /**
   * Because of the !!, a null JSON value throws instead of returning a status.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ModificationRequestStatus = ModificationRequestStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ModificationRequestStatus,
  ) {
    writer.value(value.rawValue)
  }
}
