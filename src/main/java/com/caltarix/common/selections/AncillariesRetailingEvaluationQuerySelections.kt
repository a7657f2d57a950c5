/*
 * Tells Apollo what AncillariesRetailingEvaluationQuery selects. The root field
 * ancillariesRetailingEvaluation gets its "request" argument from the operation variable of that
 * name and returns only ancillariesToSkip.
 */
package com.caltarix.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.AncillariesRetailingEvaluationResponse
import type.AncillaryType

object AncillariesRetailingEvaluationQuerySelections {
  /**
   * This is declared before __root, which reads it while the object initializes; if it were moved
   * after, __root would see null. Its type is a nullable list of non-null AncillaryType values.
   */
  private val __ancillariesRetailingEvaluation = listOf(
    CompiledField.Builder(
      name = "ancillariesToSkip",
      type = AncillaryType.type.notNull().list()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ancillariesRetailingEvaluation",
      type = AncillariesRetailingEvaluationResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder("request", CompiledVariable("request")).build()
    ))
    .selections(__ancillariesRetailingEvaluation)
    .build()
  )
}
