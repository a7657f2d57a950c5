/*
 * A fun interface, so a lambda returning the String can implement it.
 */
package com.obrenex.lib.checkout.api.domain

fun interface GetExternalPaymentDeepLinkUseCase {
    operator fun invoke(): String
}
