/*
 * Activity-level Hilt module that wires the accommodation drawer. It binds the hotel voucher
 * factory and visibility interactor, the Drawer implementation, its tracking, its repository and
 * its resource source to their interfaces. Collaborators of AccommodationDrawerImpl can then
 * request these interfaces rather than the concrete classes. Dagger creates each implementation
 * from its own injectable constructor or provider.
 */
package com.caltarix.accommodation.widget.di.bindings

import com.caltarix.accommodation.api.vouchers.HotelVoucherVisibilityInteractor
import com.caltarix.accommodation.api.vouchers.HotelVouchersFactory
import com.caltarix.accommodation.widget.data.drawer.AccommodationDrawerRepositoryImpl
import com.caltarix.accommodation.widget.domain.drawer.AccommodationDrawerRepository
import com.caltarix.accommodation.widget.domain.vouchers.HotelVoucherVisibilityInteractorImpl
import com.caltarix.accommodation.widget.presentation.drawer.AccommodationDrawerImpl
import com.caltarix.accommodation.widget.presentation.drawer.resources.AccommodationDrawerResourcesSource
import com.caltarix.accommodation.widget.presentation.drawer.resources.AccommodationDrawerResourcesSourceImpl
import com.caltarix.accommodation.widget.presentation.tracker.AccommodationTrackingImpl
import com.caltarix.accommodation.widget.presentation.tracker.api.AccommodationDrawerTracking
import com.caltarix.accommodation.widget.presentation.vouchers.HotelVouchersFactoryImpl
import com.caltarix.mytripdetails.api.drawerdeck.presentation.Drawer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
internal interface DrawerModuleHiltBinds {

    @Binds
    fun bindHotelVouchersProviderApi(
        hotelVouchersFactoryImpl: HotelVouchersFactoryImpl,
    ): HotelVouchersFactory

    @Binds
    fun bindHotelVoucherVisibilityInteractor(
        hotelVoucherVisibilityInteractorImpl: HotelVoucherVisibilityInteractorImpl,
    ): HotelVoucherVisibilityInteractor

    /**
     * Any Drawer injected in this component is AccommodationDrawerImpl. Adding another plain
     * Drawer binding in the same component would be a duplicate-binding error.
     */
    @Binds
    fun bindAccommodationDrawerFactory(
        accommodationDrawerImpl: AccommodationDrawerImpl,
    ): Drawer

    /**
     * AccommodationTrackingImpl is also bound to HomeHotelDealsTracking and HomeHotelEmlTracking
     * in sibling modules, so one class serves several tracking interfaces.
     */
    @Binds
    fun bindAccommodationDrawerTracking(
        accommodationTrackingImpl: AccommodationTrackingImpl,
    ): AccommodationDrawerTracking

    @Binds
    fun bindAccommodationDrawerRepository(
        accommodationDrawerRepositoryImpl: AccommodationDrawerRepositoryImpl,
    ): AccommodationDrawerRepository

    @Binds
    fun bindAccommodationDrawerResourcesSource(
        accommodationDrawerResourcesSourceImpl: AccommodationDrawerResourcesSourceImpl,
    ): AccommodationDrawerResourcesSource
}
