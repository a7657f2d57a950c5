/*
 * Only provides, through its companion, an ObjectType descriptor built from this GraphQL type
 * name.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SelectableBaggageDescriptor(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectableBaggageDescriptor").build()
  }
}
