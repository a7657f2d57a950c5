/*
 * Converts UserMembershipPerk between its enum form and a JSON string, looking the string up with
 * safeValueOf on read and emitting rawValue on write.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UserMembershipPerk

public object UserMembershipPerk_ResponseAdapter : Adapter<UserMembershipPerk> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserMembershipPerk {
    // A null from nextString makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return UserMembershipPerk.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserMembershipPerk
  ) {
    writer.value(value.rawValue)
  }
}
