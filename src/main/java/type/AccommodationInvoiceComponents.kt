package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the GraphQL object type descriptor for AccommodationInvoiceComponents, built once in the
 * companion.
 */
class AccommodationInvoiceComponents {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationInvoiceComponents").build()
  }
}
