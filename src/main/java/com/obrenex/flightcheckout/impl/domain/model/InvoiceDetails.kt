/*
 * Holds invoice details as entered; isProfessional is always set, and every text field may be
 * null.
 */
package com.obrenex.flightcheckout.impl.domain.model

data class InvoiceDetails(
    val isProfessional: Boolean,
    val name: String?,
    val surname: String?,
    val companyName: String?,
    val country: String?,
    val vatNumber: String?,
    val postalCode: String?,
    val address: String?,
    val city: String?,
)
