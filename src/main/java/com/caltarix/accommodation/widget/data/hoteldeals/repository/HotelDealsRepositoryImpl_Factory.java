/*
 * Wires HotelDealsRepositoryImpl into Dagger from six providers: two network controllers, two
 * cache data sources, a minimum-amount-of-deals source and a mapper. The constructor or the static
 * create() stores the providers without resolving them. Each get() then pulls one value from every
 * provider and passes them to newInstance(), which calls the repository constructor. newInstance()
 * can also be called directly with ready objects, bypassing the providers.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.repository;

import com.caltarix.accommodation.widget.data.hoteldeals.controller.DestinationHotelDealsNetController;
import com.caltarix.accommodation.widget.data.hoteldeals.controller.PersonalizedHotelDealsNetController;
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.DestinationHotelDealsCacheDataSource;
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.MinimumAmountOfDealsDataSource;
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.PersonalizedHotelDealsCacheDataSource;
import com.caltarix.accommodation.widget.data.hoteldeals.mapper.HotelDealsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDealsRepositoryImpl_Factory implements Factory<HotelDealsRepositoryImpl> {
  /**
   * Providers are kept rather than their values so each lookup happens only when get() runs;
   * whether a lookup returns a shared or fresh object depends on the binding behind it.
   */
  private final Provider<DestinationHotelDealsNetController> destinationHotelDealsNetControllerProvider;

  private final Provider<PersonalizedHotelDealsNetController> personalizedHotelDealsNetControllerProvider;

  private final Provider<DestinationHotelDealsCacheDataSource> destinationCacheDataSourceProvider;

  private final Provider<PersonalizedHotelDealsCacheDataSource> personalizedCacheDataSourceProvider;

  private final Provider<MinimumAmountOfDealsDataSource> minimumAmountOfDealsDataSourceProvider;

  private final Provider<HotelDealsMapper> mapperProvider;

  /**
   * No provider is called here, so building the factory never triggers construction of any
   * dependency.
   */
  public HotelDealsRepositoryImpl_Factory(
      Provider<DestinationHotelDealsNetController> destinationHotelDealsNetControllerProvider,
      Provider<PersonalizedHotelDealsNetController> personalizedHotelDealsNetControllerProvider,
      Provider<DestinationHotelDealsCacheDataSource> destinationCacheDataSourceProvider,
      Provider<PersonalizedHotelDealsCacheDataSource> personalizedCacheDataSourceProvider,
      Provider<MinimumAmountOfDealsDataSource> minimumAmountOfDealsDataSourceProvider,
      Provider<HotelDealsMapper> mapperProvider) {
    this.destinationHotelDealsNetControllerProvider = destinationHotelDealsNetControllerProvider;
    this.personalizedHotelDealsNetControllerProvider = personalizedHotelDealsNetControllerProvider;
    this.destinationCacheDataSourceProvider = destinationCacheDataSourceProvider;
    this.personalizedCacheDataSourceProvider = personalizedCacheDataSourceProvider;
    this.minimumAmountOfDealsDataSourceProvider = minimumAmountOfDealsDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HotelDealsRepositoryImpl get() {
    // Arguments are evaluated left to right, so providers are asked in the order destination
    // controller, personalized controller, destination cache, personalized cache, minimum-amount
    // source, mapper; if one throws, the later ones are not called and no repository is built.
    return newInstance(destinationHotelDealsNetControllerProvider.get(), personalizedHotelDealsNetControllerProvider.get(), destinationCacheDataSourceProvider.get(), personalizedCacheDataSourceProvider.get(), minimumAmountOfDealsDataSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Same effect as the constructor; each call yields a separate factory, unlike the single shared
   * instance that HotelDealsMapper_Factory.create() returns.
   */
  public static HotelDealsRepositoryImpl_Factory create(
      Provider<DestinationHotelDealsNetController> destinationHotelDealsNetControllerProvider,
      Provider<PersonalizedHotelDealsNetController> personalizedHotelDealsNetControllerProvider,
      Provider<DestinationHotelDealsCacheDataSource> destinationCacheDataSourceProvider,
      Provider<PersonalizedHotelDealsCacheDataSource> personalizedCacheDataSourceProvider,
      Provider<MinimumAmountOfDealsDataSource> minimumAmountOfDealsDataSourceProvider,
      Provider<HotelDealsMapper> mapperProvider) {
    return new HotelDealsRepositoryImpl_Factory(destinationHotelDealsNetControllerProvider, personalizedHotelDealsNetControllerProvider, destinationCacheDataSourceProvider, personalizedCacheDataSourceProvider, minimumAmountOfDealsDataSourceProvider, mapperProvider);
  }

  /**
   * Argument order matches the repository constructor parameter for parameter; every call builds a
   * new repository, with no caching here.
   */
  public static HotelDealsRepositoryImpl newInstance(
      DestinationHotelDealsNetController destinationHotelDealsNetController,
      PersonalizedHotelDealsNetController personalizedHotelDealsNetController,
      DestinationHotelDealsCacheDataSource destinationCacheDataSource,
      PersonalizedHotelDealsCacheDataSource personalizedCacheDataSource,
      MinimumAmountOfDealsDataSource minimumAmountOfDealsDataSource, HotelDealsMapper mapper) {
    return new HotelDealsRepositoryImpl(destinationHotelDealsNetController, personalizedHotelDealsNetController, destinationCacheDataSource, personalizedCacheDataSource, minimumAmountOfDealsDataSource, mapper);
  }
}
