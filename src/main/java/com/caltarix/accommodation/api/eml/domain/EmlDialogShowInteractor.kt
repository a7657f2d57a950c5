/*
 * Suspending query that decides which bottom sheet, if any, the home shows.
 */
package com.caltarix.accommodation.api.eml.domain

interface EmlDialogShowInteractor {
    suspend operator fun invoke(): EmlDialogToShow
}
