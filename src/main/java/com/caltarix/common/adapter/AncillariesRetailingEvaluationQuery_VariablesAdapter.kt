/*
 * Writes the variables of AncillariesRetailingEvaluationQuery for Apollo as one field, "request",
 * whose object is encoded by the request input adapter wrapped with obj(). Reading is not
 * supported: fromJson always throws, because these variables are only ever written.
 */
package com.caltarix.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.common.AncillariesRetailingEvaluationQuery
import type.adapter.AncillariesRetailingEvaluationRequest_InputAdapter

object AncillariesRetailingEvaluationQuery_VariablesAdapter : Adapter<AncillariesRetailingEvaluationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AncillariesRetailingEvaluationQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AncillariesRetailingEvaluationQuery,
  ) {
    // This name must match the variable that the query's selections bind with
    // CompiledVariable("request").
    writer.name("request")
    AncillariesRetailingEvaluationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
