/*
 * Apollo Kotlin query that fetches a user payment interaction step for a given request. Apollo
 * sends the document or OPERATION_ID and writes the request variable through the generated
 * variables adapter. It then parses the reply with the response adapter into Data. The result
 * always carries a step number and an interaction type. The form send type, key-value parameters,
 * HTML, redirect URL and script snippet are all nullable, so callers must check which ones the
 * server filled for that step.
 */
package com.obrenex.lib.checkout.impl.net.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.lib.checkout.impl.net.model.adapter.RetrieveUserPaymentInteractionQuery_ResponseAdapter
import com.obrenex.lib.checkout.impl.net.model.adapter.RetrieveUserPaymentInteractionQuery_VariablesAdapter
import com.obrenex.lib.checkout.impl.net.model.selections.RetrieveUserPaymentInteractionQuerySelections
import java.io.IOException
import type.FormSendType
import type.InteractionType
import type.UserPaymentInteractionRequest

public class RetrieveUserPaymentInteractionQuery(
  public val request: UserPaymentInteractionRequest,
) : Query<RetrieveUserPaymentInteractionQuery.Data> {
  public companion object {
    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * ```
     * query retrieveUserPaymentInteraction($request: UserPaymentInteractionRequest!) {
     *   retrieveUserPaymentInteraction(request: $request) {
     *     interactionStep
     *     interactionType
     *     formSendType
     *     parameters {
     *       key
     *       value
     *     }
     *     htmlCode
     *     redirectUrl
     *     javascriptSnippet
     *   }
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String
      get() = "query retrieveUserPaymentInteraction(${'$'}request: UserPaymentInteractionRequest!) { retrieveUserPaymentInteraction(request: ${'$'}request) { interactionStep interactionType formSendType parameters { key value } htmlCode redirectUrl javascriptSnippet } }"

    /**
     * Identifier returned by id(). Apollo can send it instead of the full document for persisted
     * queries, so it must stay paired with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String = "f39cd4c4a1daaf01cd484f737a2eccc021b4f7415ea3c0d3cd486e8f2e101212"

    /**
     * Starts lowercase, matching the operation name inside OPERATION_DOCUMENT, unlike
     * CheckUserPaymentInteraction.
     */
    public const val OPERATION_NAME: String = "retrieveUserPaymentInteraction"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RetrieveUserPaymentInteractionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter turns the JSON under data into Data, including the nested parameter list,
   * using the generated field adapters.
   */
  public override fun adapter(): Adapter<Data> = RetrieveUserPaymentInteractionQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
      .selections(RetrieveUserPaymentInteractionQuerySelections.__root)
      .build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (other !is RetrieveUserPaymentInteractionQuery) {
      return false
    }
    if (request != other.request) {
      return false
    }
    return true
  }

  /**
   * Uses only request, matching equals, so two queries with equal requests are interchangeable as
   * map keys.
   */
  public override fun hashCode(): Int = request.hashCode()

  public override fun toString(): String = "RetrieveUserPaymentInteractionQuery(request=$request)"

  public data class Data(
    public val retrieveUserPaymentInteraction: RetrieveUserPaymentInteraction,
  ) : Query.Data

  /**
   * Only interactionStep and interactionType are non-null. For example, a step that sets only
   * redirectUrl leaves formSendType, parameters, htmlCode and javascriptSnippet null.
   */
  public data class RetrieveUserPaymentInteraction(
    public val interactionStep: Int,
    public val interactionType: InteractionType,
    public val formSendType: FormSendType?,
    public val parameters: List<Parameter>?,
    public val htmlCode: String?,
    public val redirectUrl: String?,
    public val javascriptSnippet: String?,
  )

  /**
   * Each element has a non-null key and value. The parameters list itself may be null, but an
   * element in it cannot be.
   */
  public data class Parameter(
    public val key: String,
    public val `value`: String,
  )
}
