/*
 * Holds the parameter map that reports a cancelled payment.
 */
package com.obrenex.lib.checkout.impl.util

internal object Constants {
    val CANCEL_PARAMS = mapOf (
        "status" to "cancelled"
    )
}
