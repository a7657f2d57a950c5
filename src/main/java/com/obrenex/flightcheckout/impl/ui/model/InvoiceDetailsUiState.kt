/*
 * Keeps invoice form input as parcelable text-field state and derives from it which fields apply
 * and whether any of them has an error. The isProfessional flag chooses between personal and
 * company fields for both the field list and the error check. A SavedStateHandle builder rebuilds
 * the state from saved keys: a missing value becomes empty text and a missing flag means a private
 * invoice.
 */
package com.obrenex.flightcheckout.impl.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.lifecycle.SavedStateHandle

@Parcelize
data class InvoiceDetailsUiState(
    val isProfessional: Boolean = false,
    val name: TextField = TextField(),
    val surname: TextField = TextField(),
    val companyName: TextField = TextField(),
    val country: TextField = TextField(),
    val vatNumber: TextField = TextField(),
    val postalCode: TextField = TextField(),
    val address: TextField = TextField(),
    val city: TextField = TextField(),
) : Parcelable

/**
 * Both lists hold six fields and share country, postalCode, address and city. A professional
 * invoice leaves out name and surname, and a private invoice leaves out companyName and vatNumber.
 */
val InvoiceDetailsUiState.fields: List<TextField>
    get() = if (isProfessional) {
        listOf(companyName, country, vatNumber, postalCode, address, city)
    } else {
        listOf(name, surname, country, postalCode, address, city)
    }

/**
 * Only fields in the current list count. For example, a Ko error on vatNumber while isProfessional
 * is false does not make this true.
 */
val InvoiceDetailsUiState.hasError: Boolean get() = fields.any { it.error is FieldError.Ko }

// Personal fields are flagged for private invoices, company fields for professional ones.
fun SavedStateHandle.getInvoiceDetailsUiState() = InvoiceDetailsUiState(
    isProfessional = get<Boolean?>("isProfessional") ?: false,
    name = TextField(
        get<String>("fullName").orEmpty(),
        !(get<Boolean?>("isProfessional") ?: false)
    ),
    surname = TextField(
        get<String>("surname").orEmpty(),
        !(get<Boolean?>("isProfessional") ?: false)
    ),
    companyName = TextField(
        get<String>("companyName").orEmpty(),
        get<Boolean?>("isProfessional") ?: false
    ),
    country = TextField(get<String>("country").orEmpty()),
    vatNumber = TextField(
        get<String>("vatNumber").orEmpty(),
        get<Boolean?>("isProfessional") ?: false
    ),
    postalCode = TextField(get<String>("postalCode").orEmpty()),
    address = TextField(get<String>("address").orEmpty()),
    city = TextField(get<String>("city").orEmpty())
)
