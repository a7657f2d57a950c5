/*
 * Builds the hotel site's home URL as the CMS host followed by a CMS path. It uses the Prime path
 * when the membership status says Prime and the non-Prime path otherwise. The origin plays no
 * part, so every origin sent here yields the same URL for a given status.
 */
package com.caltarix.accommodation.widget.urlbuilder.strategies

import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.DefaultStrategyGetNonPrimeUrlDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.DefaultStrategyGetPrimeUrlDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.NativeLikeExperienceDelegate
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController

/**
 * The hotel site's home, in its Prime version for Prime members.
 */
class NativeLikeExperienceUrlBuilderStrategy(
    private val primeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val localizables: GetLocalizablesInterface,
    private val abTestController: ABTestController,
    private val nativeLikeExperienceDelegate: NativeLikeExperienceDelegate,
    private val primeUrlDelegate: DefaultStrategyGetPrimeUrlDelegate,
    private val nonPrimeUrlDelegate: DefaultStrategyGetNonPrimeUrlDelegate
) : HotelUrlBuilderStrategy {

    /**
     * await() suspends until the membership status is known, so no path is read before it. For
     * example, isPrime true gives the host plus the string under hotels_url_prime_path.
     */
    override suspend fun buildUrl(origin: AccommodationUrlOrigin): String =
        nativeLikeExperienceDelegate.buildUrl(
            if (primeMembershipStatusInteractor.await().isPrime) primeUrlDelegate.getPath() else nonPrimeUrlDelegate.getPath()
        )
}
