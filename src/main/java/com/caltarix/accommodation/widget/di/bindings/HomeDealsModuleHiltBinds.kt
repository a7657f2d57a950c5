/*
 * Activity-level Hilt module that wires the home hotel-deals feature. It binds the tracking
 * interfaces, the personalized-deals interactor, the deals repository, the destination and
 * personalized cache data sources, and the two cache cleaners to their implementations. Because
 * this module shares the activity component with AccommodationModuleHilt, these implementations
 * can receive the hotel-deal cache stores provided there.
 */
package com.caltarix.accommodation.widget.di.bindings

import com.caltarix.accommodation.widget.data.hoteldeals.datasources.DestinationHotelDealsCacheDataSource
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.DestinationHotelDealsCacheDataSourceImpl
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.PersonalizedHotelDealsCacheDataSource
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.PersonalizedHotelDealsCacheDataSourceImpl
import com.caltarix.accommodation.widget.data.hoteldeals.repository.HotelDealsRepositoryImpl
import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.CleanDestinationHotelDealsCacheInteractorImpl
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.CleanPersonalizedHotelDealsCacheInteractorImpl
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetPersonalizedHotelDealsInteractor
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetPersonalizedHotelDealsInteractorImpl
import com.caltarix.accommodation.widget.presentation.domainevents.AccommodationDomainEventsTrackingImpl
import com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals.HomeHotelDealsDomainEventsTracking
import com.caltarix.accommodation.widget.presentation.tracker.AccommodationTrackingImpl
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelDealsTracking
import com.caltarix.domain.accommodation.CleanDestinationHotelDealsHomeCacheInteractor
import com.caltarix.domain.accommodation.CleanPersonalizedHotelDealsHomeCacheInteractor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
internal interface HomeDealsModuleHiltBinds {

    /**
     * Domain-event tracking for home deals comes from AccommodationDomainEventsTrackingImpl,
     * separate from the screen tracking bound below.
     */
    @Binds
    fun bindHomeHotelDealsDomainEventsTracking(
        accommodationDomainEventsTrackingImpl: AccommodationDomainEventsTrackingImpl
    ): HomeHotelDealsDomainEventsTracking

    /**
     * This is the same implementation class that DrawerModuleHiltBinds and HomeEMLModuleHiltBinds
     * bind to their tracking interfaces.
     */
    @Binds
    fun bindHomeHotelDealsTracking(
        accommodationTrackingImpl: AccommodationTrackingImpl
    ): HomeHotelDealsTracking

    /**
     * Unlike the cleaners below, this interface lives in this module's own domain package.
     */
    @Binds
    fun bindGetPersonalizedHotelDealsInteractor(
        getPersonalizedHotelDealsInteractorImpl: GetPersonalizedHotelDealsInteractorImpl
    ): GetPersonalizedHotelDealsInteractor

    @Binds
    fun bindHotelDealsRepository(
        hotelDealsRepositoryImpl: HotelDealsRepositoryImpl
    ): HotelDealsRepository

    /**
     * The destination cache and the personalized cache are separate data sources, each with its
     * own cleaner below, so clearing one does not touch the other.
     */
    @Binds
    fun bindDestinationHotelDealsHomeCacheDataSource(
        destinationHotelDealsCacheDataSourceImpl: DestinationHotelDealsCacheDataSourceImpl
    ): DestinationHotelDealsCacheDataSource

    @Binds
    fun bindConcreteHotelDealsHomeCacheDataSource(
        personalizedHotelDealsCacheDataSourceImpl: PersonalizedHotelDealsCacheDataSourceImpl
    ): PersonalizedHotelDealsCacheDataSource

    /**
     * The cleaners are exposed through com.caltarix.domain.accommodation interfaces, so other
     * features can reset these caches without this module's types.
     */
    @Binds
    fun bindCleanDestinationHotelDealsHomeCacheInteractor(
        cleanDestinationHotelDealsCacheInteractorImpl: CleanDestinationHotelDealsCacheInteractorImpl
    ): CleanDestinationHotelDealsHomeCacheInteractor

    /**
     * This is the personalized counterpart of the destination cache cleaner bound above.
     */
    @Binds
    fun bindCleanConcreteHotelDealsHomeCacheInteractor(
        cleanPersonalizedHotelDealsCacheInteractorImpl: CleanPersonalizedHotelDealsCacheInteractorImpl
    ): CleanPersonalizedHotelDealsHomeCacheInteractor
}
