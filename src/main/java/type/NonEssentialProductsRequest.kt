/*
 * Request input with booking id and product list; feeSelected defaults to Absent, so it is
 * omitted.
 */
package type

import com.apollographql.apollo3.api.Optional

data class NonEssentialProductsRequest(
    val bookingId: kotlin.Long,
    val products: List<NonEssentialProductsIdRequest>,
    val feeSelected: Optional<FeeSelected> = Optional.Absent
)
