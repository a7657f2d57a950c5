/*
 * Holds an Apollo ObjectType for the GraphQL type named InvoiceComponents.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class InvoiceComponents {
  companion object {
    val type: ObjectType = ObjectType.Builder("InvoiceComponents").build()
  }
}
