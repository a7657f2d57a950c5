/*
 * Provides PostBookingHotelFunnelUrlRepositoryImpl to Dagger by combining a network controller
 * with a cache data source. Providers are held unresolved until get(), which asks the controller
 * provider first, then the cache provider, and hands both to newInstance() for the repository
 * constructor.
 */
package com.caltarix.accommodation.widget.data.postbookingurl.repository;

import com.caltarix.accommodation.widget.data.postbookingurl.controller.PostBookingHotelFunnelUrlNetController;
import com.caltarix.accommodation.widget.data.postbookingurl.datasource.PostBookingHotelFunnelUrlCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostBookingHotelFunnelUrlRepositoryImpl_Factory implements Factory<PostBookingHotelFunnelUrlRepositoryImpl> {
  private final Provider<PostBookingHotelFunnelUrlNetController> netControllerProvider;

  /**
   * Typed to the cache data source interface, so the repository receives whichever implementation
   * the graph binds to it.
   */
  private final Provider<PostBookingHotelFunnelUrlCacheDataSource> cacheDataSourceProvider;

  public PostBookingHotelFunnelUrlRepositoryImpl_Factory(
      Provider<PostBookingHotelFunnelUrlNetController> netControllerProvider,
      Provider<PostBookingHotelFunnelUrlCacheDataSource> cacheDataSourceProvider) {
    this.netControllerProvider = netControllerProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public PostBookingHotelFunnelUrlRepositoryImpl get() {
    // If the controller provider throws, the cache provider is never called and no repository is
    // created.
    return newInstance(netControllerProvider.get(), cacheDataSourceProvider.get());
  }

  public static PostBookingHotelFunnelUrlRepositoryImpl_Factory create(
      Provider<PostBookingHotelFunnelUrlNetController> netControllerProvider,
      Provider<PostBookingHotelFunnelUrlCacheDataSource> cacheDataSourceProvider) {
    return new PostBookingHotelFunnelUrlRepositoryImpl_Factory(netControllerProvider, cacheDataSourceProvider);
  }

  /**
   * Every call constructs a separate repository; nothing is cached here.
   */
  public static PostBookingHotelFunnelUrlRepositoryImpl newInstance(
      PostBookingHotelFunnelUrlNetController netController,
      PostBookingHotelFunnelUrlCacheDataSource cacheDataSource) {
    return new PostBookingHotelFunnelUrlRepositoryImpl(netController, cacheDataSource);
  }
}
