/*
 * Carries invoice details as plain nullable strings plus a professional flag. Every text field
 * defaults to null and the flag defaults to false.
 */
package com.obrenex.flightcheckout.impl.ui.model

data class InvoiceDetailsUiEvent(
    val isProfessional: Boolean = false,
    val name: String? = null,
    val surname: String? = null,
    val companyName: String? = null,
    val country: String? = null,
    val vatNumber: String? = null,
    val postalCode: String? = null,
    val address: String? = null,
    val city: String? = null
)
