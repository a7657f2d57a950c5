package com.caltarix.accommodation.api.eml.domain

/**
 * Records that the bottom sheet was shown (true) or closed (false).
 */
interface EmlDialogStatusShowedInteractor {
    operator fun invoke(showed: Boolean)
}
