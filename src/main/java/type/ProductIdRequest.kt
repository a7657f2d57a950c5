/*
 * Input pairing a string id with a ProductType, compared by value as a data class.
 */
package type

data class ProductIdRequest(
  val id: String,
  val type: ProductType,
)
