/*
 * Payment input nested in CheckoutRequest: token and type are required; Absent fields are left
 * out, not sent null.
 */
package type

import com.apollographql.apollo3.api.Optional

data class CollectionMethodRequest(
    val collectionMethodId: Optional<String?> = Optional.Absent,
    val paymentInstrumentToken: String,
    val collectionMethodType: PaymentMethod,
    val methodTypeCode: Optional<MethodTypeCode?> = Optional.Absent,
    val issuerBankType: Optional<IdealIssuerBankType?> = Optional.Absent
)
