/*
 * Serializes an AncillariesRetailingEvaluationRequest for sending; decoding one from JSON always
 * throws, since only the write direction is supported.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AncillariesRetailingEvaluationRequest

object AncillariesRetailingEvaluationRequest_InputAdapter : Adapter<AncillariesRetailingEvaluationRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AncillariesRetailingEvaluationRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AncillariesRetailingEvaluationRequest,
  ) {
    // The single required field goes out unconditionally, into a JSON object the caller has
    // already opened.
    writer.name("shoppingCartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shoppingCartId)
  }
}
