/*
 * Declares the schema object type for RetrieveSubscriptionEligibilityOfferDetailsResponse as one
 * shared descriptor without interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class RetrieveSubscriptionEligibilityOfferDetailsResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("RetrieveSubscriptionEligibilityOfferDetailsResponse").
        build()
  }
}
