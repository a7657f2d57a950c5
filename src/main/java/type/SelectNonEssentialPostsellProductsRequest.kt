/*
 * Input with a required shopping ID and buyer phone; the add and remove lists are Optional without
 * defaults, so callers must pass them, even as Optional.Absent.
 */
package type

import com.apollographql.apollo3.api.Optional

data class SelectNonEssentialPostsellProductsRequest(
  val shoppingId: String,
  val buyerPhone: PhoneInput,
  val productsToAdd: Optional<List<PostsellToAdd>?>,
  val productsToRemove: Optional<List<String>?>,
)
