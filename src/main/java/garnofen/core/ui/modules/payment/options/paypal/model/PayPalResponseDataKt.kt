/*
 * Maps a status string to TransactionStatus without regard to case. Locale.ROOT keeps the
 * upper-casing the same on every device locale, and any name that matches no constant gives
 * UNKNOWN instead of an exception.
 */
@file:JvmName("PayPalResponseDataKt")

package garnofen.core.ui.modules.payment.options.paypal.model

import java.util.Locale

internal fun toTransactionStatus(status: String): TransactionStatus {
    return try {
        TransactionStatus.valueOf(status.uppercase(Locale.ROOT))
    } catch (e: IllegalArgumentException) {
        TransactionStatus.UNKNOWN
    }
}
