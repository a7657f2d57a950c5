/*
 * Builds BaggageAssistanceOffersRepositoryImpl objects for the dependency graph from three data
 * sources: one for selecting a product, one for fetching a product, and one holding local offers.
 * The factory stores a Provider for each source when it is created. It only asks those providers
 * for instances when get() runs, so each repository is wired with whatever the providers hand out
 * at that moment. newInstance is the single place that calls the repository constructor; get()
 * uses it, and callers can also use it to build a repository directly.
 */
package com.caltarix.baggageassistance.domain.repository.impl;

import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceLocalOfferDataSource;
import com.caltarix.baggageassistance.data.datasource.remote.GetBaggageAssistanceProductDataSource;
import com.caltarix.baggageassistance.data.datasource.remote.SelectBaggageAssistanceProductDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageAssistanceOffersRepositoryImpl_Factory implements Factory<BaggageAssistanceOffersRepositoryImpl> {
  /**
   * Held as a provider rather than a resolved object, so creating the factory does not create any
   * data source.
   */
  private final Provider<SelectBaggageAssistanceProductDataSource> selectBaggageAssistanceProductDataSourceProvider;

  private final Provider<GetBaggageAssistanceProductDataSource> getBaggageAssistanceProductDataSourceProvider;

  private final Provider<BaggageAssistanceLocalOfferDataSource> baggageAssistanceLocalOfferDataSourceProvider;

  public BaggageAssistanceOffersRepositoryImpl_Factory(
      Provider<SelectBaggageAssistanceProductDataSource> selectBaggageAssistanceProductDataSourceProvider,
      Provider<GetBaggageAssistanceProductDataSource> getBaggageAssistanceProductDataSourceProvider,
      Provider<BaggageAssistanceLocalOfferDataSource> baggageAssistanceLocalOfferDataSourceProvider) {
    this.selectBaggageAssistanceProductDataSourceProvider = selectBaggageAssistanceProductDataSourceProvider;
    this.getBaggageAssistanceProductDataSourceProvider = getBaggageAssistanceProductDataSourceProvider;
    this.baggageAssistanceLocalOfferDataSourceProvider = baggageAssistanceLocalOfferDataSourceProvider;
  }

  @Override
  public BaggageAssistanceOffersRepositoryImpl get() {
    // Each call queries all three providers once, in constructor argument order, and builds a
    // separate repository object.
    return newInstance(selectBaggageAssistanceProductDataSourceProvider.get(), getBaggageAssistanceProductDataSourceProvider.get(), baggageAssistanceLocalOfferDataSourceProvider.get());
  }

  public static BaggageAssistanceOffersRepositoryImpl_Factory create(
      Provider<SelectBaggageAssistanceProductDataSource> selectBaggageAssistanceProductDataSourceProvider,
      Provider<GetBaggageAssistanceProductDataSource> getBaggageAssistanceProductDataSourceProvider,
      Provider<BaggageAssistanceLocalOfferDataSource> baggageAssistanceLocalOfferDataSourceProvider) {
    return new BaggageAssistanceOffersRepositoryImpl_Factory(selectBaggageAssistanceProductDataSourceProvider, getBaggageAssistanceProductDataSourceProvider, baggageAssistanceLocalOfferDataSourceProvider);
  }

  /**
   * Takes sources that are already resolved, so callers that have instances can skip the
   * providers; the argument order must match the repository constructor.
   */
  public static BaggageAssistanceOffersRepositoryImpl newInstance(
      SelectBaggageAssistanceProductDataSource selectBaggageAssistanceProductDataSource,
      GetBaggageAssistanceProductDataSource getBaggageAssistanceProductDataSource,
      BaggageAssistanceLocalOfferDataSource baggageAssistanceLocalOfferDataSource) {
    return new BaggageAssistanceOffersRepositoryImpl(selectBaggageAssistanceProductDataSource, getBaggageAssistanceProductDataSource, baggageAssistanceLocalOfferDataSource);
  }
}
