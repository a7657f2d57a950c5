/*
 * Writes CheckUserPaymentInteractionQuery's variables to JSON as a single field, "request", which
 * the input type's own adapter serialises. The variables are only ever sent, so reading them back
 * throws.
 */
package com.obrenex.lib.checkout.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.lib.checkout.impl.net.model.CheckUserPaymentInteractionQuery
import type.adapter.UserPaymentInteractionRequest_InputAdapter

object CheckUserPaymentInteractionQuery_VariablesAdapter : Adapter<CheckUserPaymentInteractionQuery> {
  /**
   * Variables are input only and never come back in a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUserPaymentInteractionQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckUserPaymentInteractionQuery,
  ) {
    writer.name("request")
    // obj() writes value.request as a nested JSON object under the name written just before it.
    UserPaymentInteractionRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
