/*
 * Declares the ResendConfirmationEmailResponse schema object type, built from its name without
 * interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ResendConfirmationEmailResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("ResendConfirmationEmailResponse").
        build()
  }
}
