/*
 * Writes the query's variables as JSON with a single field, request, whose value the request input
 * adapter fills in as a nested object.
 */
package com.obrenex.lib.checkout.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.lib.checkout.impl.net.model.RetrieveUserPaymentInteractionQuery
import type.adapter.UserPaymentInteractionRequest_InputAdapter

object RetrieveUserPaymentInteractionQuery_VariablesAdapter : Adapter<RetrieveUserPaymentInteractionQuery> {
  /**
   * Variables are only sent, never parsed, so reading them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveUserPaymentInteractionQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RetrieveUserPaymentInteractionQuery,
  ) {
    // Only the field name is written here; the caller opens and closes the surrounding object.
    writer.name("request")
    UserPaymentInteractionRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
