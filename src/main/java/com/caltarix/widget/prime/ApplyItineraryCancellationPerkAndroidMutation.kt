/*
 * Declares a GraphQL mutation for the Apollo Kotlin client that applies an itinerary cancellation
 * perk and reports a success flag. The single request object is written out as the operation's
 * variables by the matching variables adapter. The JSON reply is parsed by the response adapter
 * into Data, which wraps ApplyItineraryCancellationPerk. The companion supplies the fixed id,
 * document text and name that id(), document() and name() return.
 */
package com.caltarix.widget.prime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.widget.prime.adapter.ApplyItineraryCancellationPerkAndroidMutation_ResponseAdapter
import com.caltarix.widget.prime.adapter.ApplyItineraryCancellationPerkAndroidMutation_VariablesAdapter
import com.caltarix.widget.prime.selections.ApplyItineraryCancellationPerkAndroidMutationSelections
import type.ItineraryCancellationApplicationRequest

public data class ApplyItineraryCancellationPerkAndroidMutation(
  public val itineraryCancellationApplicationRequest: ItineraryCancellationApplicationRequest,
) : Mutation<ApplyItineraryCancellationPerkAndroidMutation.Data> {
  /**
   * Returns the fixed hash constant; Apollo can send it in place of the document when persisted
   * queries are in use.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's one request property as the variables JSON object.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ApplyItineraryCancellationPerkAndroidMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  @Suppress("UNCHECKED_CAST")
  public override fun adapter(): Adapter<Data> = ApplyItineraryCancellationPerkAndroidMutation_ResponseAdapter.Data.obj()

  /**
   * type.Mutation here is the schema's Mutation type from the type package, not the Apollo
   * Mutation interface implemented above.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  ).selections(ApplyItineraryCancellationPerkAndroidMutationSelections.__root).build()

  /**
   * Both properties are non-null, so a reply missing applyItineraryCancellationPerk or success
   * fails in the response adapter instead of yielding nulls.
   */
  public data class Data(
    public val applyItineraryCancellationPerk: ApplyItineraryCancellationPerk,
  ) : Mutation.Data

  public data class ApplyItineraryCancellationPerk(
    public val success: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "99d0758aee8cbf8ad7e844cc699035fb13f891bc82ee454b3d97c64c8b216a6c"

    /**
     * The backslash-dollar escapes stop Kotlin from reading the variable name as a string
     * template, and the trailing ! makes the variable required, matching the non-null Kotlin
     * property.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation ApplyItineraryCancellationPerkAndroid(\$itineraryCancellationApplicationRequest: ItineraryCancellationApplicationRequest!) { applyItineraryCancellationPerk(request: \$itineraryCancellationApplicationRequest) { success } }"

    public const val OPERATION_NAME: String = "ApplyItineraryCancellationPerkAndroid"
  }
}
