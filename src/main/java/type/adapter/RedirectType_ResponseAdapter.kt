/*
 * Maps the RedirectType enum to and from its GraphQL string form, decoding with safeValueOf and
 * encoding with rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.RedirectType

object RedirectType_ResponseAdapter : Adapter<RedirectType> {
  /**
   * A JSON null here throws at the !! rather than producing a null RedirectType.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RedirectType = RedirectType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedirectType
  ) {
    writer.value(value.rawValue)
  }
}
