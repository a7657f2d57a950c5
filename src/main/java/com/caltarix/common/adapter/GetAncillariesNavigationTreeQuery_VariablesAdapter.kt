/*
 * Writes the variables of GetAncillariesNavigationTreeQuery for Apollo as a single "request"
 * field. It is encoded by the same request input adapter that the retailing evaluation query uses,
 * so both queries take the same request shape. fromJson always throws, because these variables are
 * only written.
 */
package com.caltarix.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.common.GetAncillariesNavigationTreeQuery
import type.adapter.AncillariesRetailingEvaluationRequest_InputAdapter

object GetAncillariesNavigationTreeQuery_VariablesAdapter : Adapter<GetAncillariesNavigationTreeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAncillariesNavigationTreeQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAncillariesNavigationTreeQuery,
  ) {
    // obj() wraps the input adapter so the request goes out as a nested JSON object under this
    // name.
    writer.name("request")
    AncillariesRetailingEvaluationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
