/*
 * Picks the dialog to show. The dynamic hotel dialog is chosen only when the repository's
 * three-day check passes and the Home advertising image is Available; otherwise the result is
 * None.
 */
package com.caltarix.accommodation.widget.domain.eml.interactors

import com.caltarix.accommodation.api.eml.domain.EmlDialogShowInteractor
import com.caltarix.accommodation.api.eml.domain.EmlDialogToShow
import com.caltarix.accommodation.widget.domain.eml.EmlDialogShowRepository
import com.caltarix.domain.advertisingdynamicimages.AdvertisingDynamicImageSource
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageStatus

class EmlDialogShowInteractorImpl(
    private val emlDialogShowRepository: EmlDialogShowRepository,
    private val imageProviding: AdvertisingDynamicImageProviding
) : EmlDialogShowInteractor {
    override suspend fun invoke(): EmlDialogToShow {
        // Any image status other than Available counts as unavailable. The status is fetched
        // before the day check runs.
        val imageAvailable = imageProviding.getDynamicImageStatus(AdvertisingDynamicImageSource.Home) == AdvertisingDynamicImageStatus.Available
        // Reads state only: this method writes neither a timestamp nor the shown flag.
        return if (emlDialogShowRepository.hasBeen3Days() && imageAvailable) EmlDialogToShow.DynamicHotelEml else EmlDialogToShow.None
    }
}
