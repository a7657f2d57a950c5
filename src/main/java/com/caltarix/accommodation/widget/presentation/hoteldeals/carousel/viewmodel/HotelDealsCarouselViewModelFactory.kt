/*
 * A ViewModelProvider.Factory that builds the hotel-deals carousel view model from the
 * dependencies it holds, passed in the constructor's order. The provider calls create only when
 * the activity's store has no instance yet, so these dependencies are used once per store.
 * modelClass is not consulted, so this view model is returned for any requested class.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetHomeHotelDealsInteractor
import com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals.HomeHotelDealsDomainEventsTracking
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselMapper
import com.caltarix.accommodation.widget.presentation.hoteldeals.fallback.HotelDealsFallbackMapper
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelDealsTracking
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.data.ab.ABTestController

/**
 * Builds the carousel's view model for the screen that hosts the carousel view.
 */
class HotelDealsCarouselViewModelFactory(
    private val getHomeHotelDealsInteractor: GetHomeHotelDealsInteractor,
    private val crashlyticsController: CrashlyticsController,
    private val tracking: HomeHotelDealsTracking,
    private val domainEventsTracking: HomeHotelDealsDomainEventsTracking,
    private val primeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val mapper: HotelDealsCarouselMapper,
    private val fallbackMapper: HotelDealsFallbackMapper,
    private val abTestController: ABTestController
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because T is erased at runtime; the result is simply typed as whatever
     * the caller asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HotelDealsCarouselViewModel(
        getHomeHotelDealsInteractor,
        crashlyticsController,
        tracking,
        domainEventsTracking,
        primeMembershipStatusInteractor,
        mapper,
        fallbackMapper,
        abTestController
    ) as T
}
