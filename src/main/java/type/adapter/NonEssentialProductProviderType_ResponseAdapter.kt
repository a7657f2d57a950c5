/*
 * Maps the GraphQL enum NonEssentialProductProviderType to and from its JSON string form.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.NonEssentialProductProviderType

public object NonEssentialProductProviderType_ResponseAdapter :
    Adapter<NonEssentialProductProviderType> {
  /**
   * Parses the current string token through safeValueOf; a null string makes the !! throw a
   * NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NonEssentialProductProviderType = NonEssentialProductProviderType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NonEssentialProductProviderType,
  ) {
    // Serialization emits rawValue unchanged.
    writer.value(value.rawValue)
  }
}
