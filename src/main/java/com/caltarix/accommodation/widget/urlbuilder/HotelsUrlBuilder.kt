/*
 * Turns an accommodation URL origin into a finished URL: the factory picks a strategy for the
 * origin, the strategy builds the URL, and the helper is applied to that result to add common
 * parameters.
 */
package com.caltarix.accommodation.widget.urlbuilder

import com.caltarix.accommodation.widget.urlbuilder.factory.HotelsUrlBuilderStrategyFactory
import com.caltarix.accommodation.widget.urlbuilder.helper.AppendHotelsUrlBuilderCommonParametersHelper
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import kotlinx.coroutines.runBlocking

class HotelsUrlBuilder(
    private val strategyFactory: HotelsUrlBuilderStrategyFactory,
    private val appendCommonParametersHelper: AppendHotelsUrlBuilderCommonParametersHelper
) : AccommodationFunnelUrlBuilder {
    override fun getUrl(origin: AccommodationUrlOrigin): String {
        val strategy = strategyFactory.createStrategy(origin)
        // runBlocking holds the calling thread until the suspending buildUrl returns, while
        // getUrlAsync below suspends instead.
        return runBlocking { strategy.buildUrl(origin) }.let(appendCommonParametersHelper)
    }

    override suspend fun getUrlAsync(origin: AccommodationUrlOrigin): String {
        val strategy = strategyFactory.createStrategy(origin)
        return strategy.buildUrl(origin).let(appendCommonParametersHelper)
    }
}
