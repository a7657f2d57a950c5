/*
 * Reads and writes MembershipProductEvaluationCode as a bare JSON string. An incoming string is
 * resolved by safeValueOf, and an outgoing enum is written as its rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.MembershipProductEvaluationCode

public object MembershipProductEvaluationCode_ResponseAdapter :
    Adapter<MembershipProductEvaluationCode> {
  /**
   * A null token throws at the !! before any lookup happens.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MembershipProductEvaluationCode = MembershipProductEvaluationCode.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembershipProductEvaluationCode,
  ) {
    writer.value(value.rawValue)
  }
}
