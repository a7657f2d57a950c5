package com.caltarix.managemybooking.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * The message shown when the booking could not be loaded.
 */
class DomainErrorToMessageMapper(private val localizables: GetLocalizablesInterface) {
    fun map(error: Any): String = localizables.getString(GENERIC_ERROR)

    private companion object {
        const val GENERIC_ERROR = "bsa_error_generic"
    }
}
