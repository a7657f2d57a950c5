/*
 * Holds an Apollo ObjectType for the GraphQL type named LastInvoiceRequestedResponse.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class LastInvoiceRequestedResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("LastInvoiceRequestedResponse").build()
  }
}
