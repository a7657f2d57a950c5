/*
 * Supplies BaggageAssistanceSelectionRepositoryImpl instances built from a single selection data
 * source. The source is resolved through a Provider each time get() is called and passed to the
 * constructor via newInstance.
 */
package com.caltarix.baggageassistance.domain.repository.impl;

import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceSelectionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageAssistanceSelectionRepositoryImpl_Factory implements Factory<BaggageAssistanceSelectionRepositoryImpl> {
  private final Provider<BaggageAssistanceSelectionDataSource> dataSourceProvider;

  public BaggageAssistanceSelectionRepositoryImpl_Factory(
      Provider<BaggageAssistanceSelectionDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BaggageAssistanceSelectionRepositoryImpl get() {
    // The data source is fetched on each call, not when the factory is built, so the factory can
    // exist before the source is available.
    return newInstance(dataSourceProvider.get());
  }

  public static BaggageAssistanceSelectionRepositoryImpl_Factory create(
      Provider<BaggageAssistanceSelectionDataSource> dataSourceProvider) {
    return new BaggageAssistanceSelectionRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BaggageAssistanceSelectionRepositoryImpl newInstance(
      BaggageAssistanceSelectionDataSource dataSource) {
    return new BaggageAssistanceSelectionRepositoryImpl(dataSource);
  }
}
