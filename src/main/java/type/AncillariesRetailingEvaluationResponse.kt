/*
 * Exposes the schema type "AncillariesRetailingEvaluationResponse" as a single Apollo ObjectType
 * built once in the companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

public class AncillariesRetailingEvaluationResponse() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AncillariesRetailingEvaluationResponse").build()
  }
}
