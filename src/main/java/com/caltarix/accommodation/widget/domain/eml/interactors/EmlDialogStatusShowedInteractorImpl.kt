/*
 * Passes the caller's shown flag straight to the repository, with no checks and no timestamp
 * update.
 */
package com.caltarix.accommodation.widget.domain.eml.interactors

import com.caltarix.accommodation.api.eml.domain.EmlDialogStatusShowedInteractor
import com.caltarix.accommodation.widget.domain.eml.EmlDialogShowRepository

class EmlDialogStatusShowedInteractorImpl(
    private val emlDialogShowRepository: EmlDialogShowRepository
) : EmlDialogStatusShowedInteractor {
    override fun invoke(showed: Boolean) {
        emlDialogShowRepository.saveShowed(showed)
    }
}
