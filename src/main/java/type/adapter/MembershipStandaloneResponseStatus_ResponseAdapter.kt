/*
 * Converts MembershipStandaloneResponseStatus between the enum and its JSON string. Reads pass the
 * string token to safeValueOf, and writes output the enum's rawValue unchanged.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.MembershipStandaloneResponseStatus

public object MembershipStandaloneResponseStatus_ResponseAdapter :
    Adapter<MembershipStandaloneResponseStatus> {
  /**
   * The !! makes a JSON null here throw a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MembershipStandaloneResponseStatus = MembershipStandaloneResponseStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembershipStandaloneResponseStatus,
  ) {
    writer.value(value.rawValue)
  }
}
