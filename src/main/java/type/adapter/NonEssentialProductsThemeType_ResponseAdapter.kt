/*
 * Translates NonEssentialProductsThemeType between the enum and the bare string that carries it in
 * JSON.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.NonEssentialProductsThemeType

public object NonEssentialProductsThemeType_ResponseAdapter :
    Adapter<NonEssentialProductsThemeType> {
  /**
   * The string read here goes to safeValueOf for lookup; a null token makes the !! throw instead.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NonEssentialProductsThemeType = NonEssentialProductsThemeType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NonEssentialProductsThemeType,
  ) {
    // Outputs the enum's rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
