/*
 * Carries the invoice part of a booking; by default required and professional are false and every
 * text field is null.
 */
package com.obrenex.flightcheckout.impl.domain.model

data class InvoiceRequest(
    val required: Boolean = false,
    val professional: Boolean = false,
    val fullName: String? = null,
    val address: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val id: String? = null,
    val invoiceMail: String? = null
)
