/*
 * Result holder whose merchant and transaction ids may be absent, while status is never null.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

internal data class PayPalResponseData(
    val merchantId: String?,

    val transactionId: String?,

    val status: TransactionStatus
)
