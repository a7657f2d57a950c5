/*
 * Checkout input: three required fields and six Optional ones defaulting to Absent, which leaves
 * them out of the sent input, unlike Optional.Present(null), which sends an explicit null.
 */
package type

import com.apollographql.apollo3.api.Optional

data class CheckoutRequest(
    val shoppingId: String,
    val shoppingType: ShoppingType,
    val collectionMethod: CollectionMethodRequest,
    val invoice: Optional<InvoiceRequest?> = Optional.Absent,
    val expectedPrice: Optional<Double?> = Optional.Absent,
    val specialRequirements: Optional<String?> = Optional.Absent,
    val saveCreditCard: Optional<Boolean?> = Optional.Absent,
    val accountCreationEnabled: Optional<Boolean?> = Optional.Absent,
    val userCollectionTrackingId: Optional<String?> = Optional.Absent
)
