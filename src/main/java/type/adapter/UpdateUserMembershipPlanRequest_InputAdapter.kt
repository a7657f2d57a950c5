/*
 * Writes an UpdateUserMembershipPlanRequest as JSON object fields: action and membershipUpdateInfo
 * are always written, and shoppingInfo only when it is Present.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.UpdateUserMembershipPlanRequest

public object UpdateUserMembershipPlanRequest_InputAdapter :
    Adapter<UpdateUserMembershipPlanRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserMembershipPlanRequest {
    // Input types never appear in responses, so reaching this is a misuse and fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMembershipPlanRequest
  ) {
    // No beginObject is written here, so the caller must already have opened the enclosing JSON
    // object.
    writer.name("action")
    UpdateUserMembershipPlanAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("membershipUpdateInfo")
    MembershipUpdateInfo_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.membershipUpdateInfo)
    // An Absent shoppingInfo leaves the field out entirely, while a Present holding null is
    // written as an explicit JSON null through nullable().
    if (value.shoppingInfo is Optional.Present) {
      writer.name("shoppingInfo")
      ShoppingInfo_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.shoppingInfo)
    }
  }
}
