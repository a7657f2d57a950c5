/*
 * Activity-level Hilt module that maps the accommodation web view page and the post-booking hotel
 * funnel URL pieces (repository, cache data source and cache-cleaning interactor) to their
 * interfaces. Every binding is a @Binds, so Dagger builds each implementation from its own
 * injectable constructor or provider.
 */
package com.caltarix.accommodation.widget.di.bindings

import com.caltarix.accommodation.widget.data.postbookingurl.datasource.PostBookingHotelFunnelUrlCacheDataSource
import com.caltarix.accommodation.widget.data.postbookingurl.datasource.PostBookingHotelFunnelUrlCacheDataSourceImpl
import com.caltarix.accommodation.widget.data.postbookingurl.repository.PostBookingHotelFunnelUrlRepositoryImpl
import com.caltarix.accommodation.widget.domain.postbookingurl.PostBookingHotelFunnelUrlRepository
import com.caltarix.accommodation.widget.domain.postbookingurl.interactors.CleanCachePostBookingHotelFunnelUrlInteractorImpl
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewPage
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.accommodation.CleanCachePostBookingHotelFunnelUrlInteractor
import com.caltarix.domain.navigation.Page
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
internal interface AccommodationWebViewModuleHiltBinds {

    /**
     * Any injection of Page<AccommodationUrlOrigin> in this component resolves to
     * AccommodationWebViewPage. A second binding of that exact type here would be a
     * duplicate-binding error.
     */
    @Binds
    fun bindAccommodationWebViewPage(accommodationWebViewPage: AccommodationWebViewPage): Page<AccommodationUrlOrigin>

    @Binds
    fun bindPostBookingHotelFunnelUrlRepository(
        repositoryImpl: PostBookingHotelFunnelUrlRepositoryImpl
    ): PostBookingHotelFunnelUrlRepository

    @Binds
    fun bindPostBookingUrlCacheDataSource(
        dataSourceImpl: PostBookingHotelFunnelUrlCacheDataSourceImpl
    ): PostBookingHotelFunnelUrlCacheDataSource

    /**
     * The interface lives in com.caltarix.domain.accommodation, so callers outside this module
     * depend only on it.
     */
    @Binds
    fun bindCleanCachePostBookingHotelFunnelUrlInteractor(
        interactorImpl: CleanCachePostBookingHotelFunnelUrlInteractorImpl
    ): CleanCachePostBookingHotelFunnelUrlInteractor
}
