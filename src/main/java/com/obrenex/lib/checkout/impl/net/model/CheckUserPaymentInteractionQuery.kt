/*
 * Apollo Kotlin query that asks the server whether a user payment interaction has finished. Apollo
 * sends either document() or id() with the request. It calls serializeVariables to write the
 * single request variable through the generated variables adapter, and adapter() to parse the
 * reply into Data, whose only field wraps the finished flag. Equality and hashing rest on request
 * alone, so two instances built from equal requests count as the same operation.
 */
package com.obrenex.lib.checkout.impl.net.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.lib.checkout.impl.net.model.adapter.CheckUserPaymentInteractionQuery_ResponseAdapter
import com.obrenex.lib.checkout.impl.net.model.adapter.CheckUserPaymentInteractionQuery_VariablesAdapter
import com.obrenex.lib.checkout.impl.net.model.selections.CheckUserPaymentInteractionQuerySelections
import java.io.IOException
import type.UserPaymentInteractionRequest

public class CheckUserPaymentInteractionQuery(
  public val request: UserPaymentInteractionRequest,
) : Query<CheckUserPaymentInteractionQuery.Data> {
  public companion object {
    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * ```
     * query CheckUserPaymentInteraction($request: UserPaymentInteractionRequest!) {
     *   checkUserPaymentInteraction(request: $request) {
     *     finished
     *   }
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CheckUserPaymentInteraction(${'$'}request: UserPaymentInteractionRequest!) { checkUserPaymentInteraction(request: ${'$'}request) { finished } }"

    /**
     * Identifier returned by id(). Apollo can send it in place of the document text for persisted
     * queries, so it has to stay paired with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String = "de0428f7f7a3d078c987e2f55b79f82bb2d0c204f6750a6c33e300b15ee5a247"

    public const val OPERATION_NAME: String = "CheckUserPaymentInteraction"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckUserPaymentInteractionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CheckUserPaymentInteractionQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape from the Query root type using the generated selections. Apollo
   * uses it when it reads or writes the response field by field rather than through adapter().
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
      .selections(CheckUserPaymentInteractionQuerySelections.__root)
      .build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (other !is CheckUserPaymentInteractionQuery) {
      return false
    }
    if (request != other.request) {
      return false
    }
    return true
  }

  /**
   * Uses only request, matching equals, so equal queries hash alike.
   */
  public override fun hashCode(): Int = request.hashCode()

  public override fun toString(): String = "CheckUserPaymentInteractionQuery(request=$request)"

  /**
   * Both levels are non-nullable, so once parsing succeeds callers can read
   * checkUserPaymentInteraction.finished without null checks.
   */
  public data class Data(
    public val checkUserPaymentInteraction: CheckUserPaymentInteraction,
  ) : Query.Data

  public data class CheckUserPaymentInteraction(
    public val finished: Boolean,
  )
}
