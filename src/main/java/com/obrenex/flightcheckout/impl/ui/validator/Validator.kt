/*
 * Checks checkout form values, returning null when a value is valid and otherwise a string key
 * naming the error. Pattern-based checks reject null or blank input first and then require the
 * whole value to match a pattern from Regex. Country and company name only need to be non-blank.
 */
package com.obrenex.flightcheckout.impl.ui.validator

import com.obrenex.flightcheckout.impl.util.Regex

internal class Validator {

    fun validateName(value: String?): String? =
        if (value.isNullOrBlank().not() && value?.matches(Regex.name) == true) {
            null
        } else {
            "validation_error_name"
        }


    /**
     * Uses the same pattern as validateName and differs only in the error key.
     */
    fun validateSurname(value: String?): String? =
        if (value.isNullOrBlank().not() && value?.matches(Regex.name) == true) {
            null
        } else {
            "validation_error_surname1"
        }

    fun validatePostalCode(value: String?): String? =
        if (value.isNullOrBlank().not() && value?.matches(Regex.postalCode) == true) {
            null
        } else {
            "validation_error_postal_code"
        }

    fun validateAddress(value: String?): String? =
        if (value.isNullOrBlank().not() && value?.matches(Regex.address) == true) {
            null
        } else {
            "validation_error_address"
        }

    fun validateCity(value: String?): String? =
        if (value.isNullOrBlank().not() && value?.matches(Regex.city) == true) {
            null
        } else {
            "validation_error_city_name"
        }

    fun validateVatNumber(value: String?): String? =
        when {
            value.isNullOrBlank() -> "payment_invoice_vat_empty"
            !value.matches(Regex.vatNumber) -> "payment_invoice_vat_error"
            else -> null
        }

    fun validateCountry(value: String?): String? =
        if (value.isNullOrBlank().not()) {
            null
        } else {
            "validation_error_country_code_of_residence"
        }

    fun validateCompanyName(value: String?) =
        if (value.isNullOrBlank().not()) {
            null
        } else {
            "payment_invoice_company_name_empty"
        }
}
