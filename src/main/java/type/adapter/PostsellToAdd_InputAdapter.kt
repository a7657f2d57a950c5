/*
 * Serializes a PostsellToAdd as a GraphQL input object. The offerId key is always written. The two
 * id lists are written only when their Optional is Present, and each may then be null or a list of
 * strings. Reading the type from JSON is not supported.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import type.PostsellToAdd

public object PostsellToAdd_InputAdapter : Adapter<PostsellToAdd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostsellToAdd {
    // Input types are never expected in responses, so this path always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostsellToAdd,
  ) {
    // offerId has no Optional wrapper, so it is required and written on every call.
    writer.name("offerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
    if (value.monitoringAlertId is Optional.Present) {
      writer.name("monitoringAlertId")
      // The adapter chain unwraps Present, allows a null list, and writes each element as a
      // string; for example, Present(listOf("a","b")) writes ["a","b"] and Present(null) writes
      // null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.monitoringAlertId)
    }
    if (value.smsNotificationId is Optional.Present) {
      writer.name("smsNotificationId")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.smsNotificationId)
    }
  }
}
