package com.caltarix.domain.entities.payment

/**
 * What a Google Pay payment request needs. allowedCardNetworks is a comma-separated list.
 */
data class GPayRequest(
    val gateway: String,
    val gatewayMerchantId: String,
    val allowedCardNetworks: String,
    val allowedCardAuthMethods: String,
    val totalPrice: String,
    val currencyCode: String
)
