package com.obrenex.flightcheckout.impl.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
