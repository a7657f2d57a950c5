/*
 * Decides whether invoice details hold anything worth sending.
 */
@file:JvmName("InvoiceDetailsKt")

package com.obrenex.flightcheckout.impl.domain.model

internal fun InvoiceDetails.isRequired(): Boolean {
    // True if any text field is non-null, even an empty one; isProfessional does not count.
    return listOfNotNull(name, surname, companyName, country, vatNumber, postalCode, address, city).isNotEmpty()
}
