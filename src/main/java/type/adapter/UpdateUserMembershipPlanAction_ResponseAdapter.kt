/*
 * Maps UpdateUserMembershipPlanAction to and from a JSON string; its toJson is what
 * UpdateUserMembershipPlanRequest_InputAdapter calls to write its action field.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UpdateUserMembershipPlanAction

public object UpdateUserMembershipPlanAction_ResponseAdapter :
    Adapter<UpdateUserMembershipPlanAction> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserMembershipPlanAction {
    // The !! throws NullPointerException on a null string, so safeValueOf sees only non-null text.
    val rawValue = reader.nextString()!!
    return UpdateUserMembershipPlanAction.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMembershipPlanAction
  ) {
    writer.value(value.rawValue)
  }
}
