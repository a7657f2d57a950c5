/*
 * Serialises the add-redirect query's variables into JSON as a single request field and hands the
 * nested object to the redirect-request input adapter. Parsing is not supported.
 */
package com.obrenex.lib.checkout.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.lib.checkout.impl.net.model.UserPaymentInteractionAddRedirectQuery
import type.adapter.UserPaymentInteractionRedirectRequest_InputAdapter

object UserPaymentInteractionAddRedirectQuery_VariablesAdapter : Adapter<UserPaymentInteractionAddRedirectQuery> {
  /**
   * Variables only flow outward, so any attempt to read them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPaymentInteractionAddRedirectQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPaymentInteractionAddRedirectQuery,
  ) {
    writer.name("request")
    // obj() makes the input adapter write its own braces around the request fields.
    UserPaymentInteractionRedirectRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
