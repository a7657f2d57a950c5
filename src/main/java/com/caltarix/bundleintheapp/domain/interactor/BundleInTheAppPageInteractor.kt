package com.caltarix.bundleintheapp.domain.interactor

import com.caltarix.bundleintheapp.domain.interactor.local.GetLocalAvailableBundleInTheAppInteractor
import com.caltarix.bundleintheapp.domain.interactor.local.SaveLocalAvailableBundleInTheAppInteractor
import com.caltarix.bundleintheapp.domain.mapper.BenefitsMapper
import com.caltarix.domain.bundleintheapp.SupportPackType
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor

/**
 * The bundle page of the booking funnel (baggage assistance with fast track) is shown when both of
 * its products can be bought; the answer is kept for the rest of the funnel.
 */
class BundleInTheAppPageInteractor(
    private val getBundleInTheAppInteractor: GetBundleInTheAppInteractor,
    private val saveLocalAvailableBundleInTheAppInteractor: SaveLocalAvailableBundleInTheAppInteractor,
    private val getLocalAvailableBundleInTheAppInteractor: GetLocalAvailableBundleInTheAppInteractor,
    private val benefitsMapper: BenefitsMapper,
    private val baggageAssistancePageInteractor: BookingFunnelPageInteractor,
    private val fastTrackPageInteractor: BookingFunnelPageInteractor,
) : BookingFunnelPageInteractor {

    override suspend fun shouldNavigateTo(): Boolean =
        getLocalAvailableBundleInTheAppInteractor() ?: (
            baggageAssistancePageInteractor.shouldNavigateTo() && fastTrackPageInteractor.shouldNavigateTo()
            ).also { saveLocalAvailableBundleInTheAppInteractor(it) }

    fun getBenefits(): Map<SupportPackType, List<String>> =
        getBundleInTheAppInteractor().associateWith { benefitsMapper.map(it) }
}
