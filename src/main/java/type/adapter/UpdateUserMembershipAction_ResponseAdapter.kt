/*
 * Decodes UpdateUserMembershipAction from one JSON string with safeValueOf and encodes it by
 * writing rawValue; both methods ignore customScalarAdapters.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UpdateUserMembershipAction

public object UpdateUserMembershipAction_ResponseAdapter : Adapter<UpdateUserMembershipAction> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserMembershipAction {
    // If nextString returns null, the !! throws NullPointerException and safeValueOf is never
    // called.
    val rawValue = reader.nextString()!!
    return UpdateUserMembershipAction.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMembershipAction
  ) {
    writer.value(value.rawValue)
  }
}
