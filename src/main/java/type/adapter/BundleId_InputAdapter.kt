/*
 * Serializes BundleId for sending, but its toJson writes no names or values; reading one from JSON
 * always throws IllegalStateException.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.BundleId

object BundleId_InputAdapter : Adapter<BundleId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BundleId =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BundleId,
  ) {
  }
}
