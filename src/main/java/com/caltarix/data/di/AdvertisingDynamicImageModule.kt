/*
 * Adds the accommodation advertising image factory to the set of
 * AdvertisingDynamicImageFactoryProviding implementations. Whatever injects that set receives this
 * factory alongside any others contributed elsewhere.
 */
package com.caltarix.data.di

import com.caltarix.data.advertisingimages.AccommodationAdvertisingDynamicImageFactory
import com.caltarix.data.advertisingimages.AdvertisingDynamicImageFactoryProviding
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class AdvertisingDynamicImageModule {
    @Binds
    @IntoSet
    internal abstract fun provideAccommodationAdvertisingDynamicImageFactory(
        accommodationAdvertisingDynamicImageFactory: AccommodationAdvertisingDynamicImageFactory
    ): AdvertisingDynamicImageFactoryProviding
}
