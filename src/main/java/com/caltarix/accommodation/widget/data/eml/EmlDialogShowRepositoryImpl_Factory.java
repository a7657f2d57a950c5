/*
 * Assembles EmlDialogShowRepositoryImpl for Dagger from an EmlDialogShowDataSource provider and a
 * date helper provider. get() resolves both providers and passes the results to newInstance.
 * newInstance is the only place the repository constructor is invoked.
 */
package com.caltarix.accommodation.widget.data.eml;

import com.caltarix.domain.helpers.DateHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmlDialogShowRepositoryImpl_Factory implements Factory<EmlDialogShowRepositoryImpl> {
  private final Provider<EmlDialogShowDataSource> emlDialogShowDataSourceProvider;

  private final Provider<DateHelperInterface> dateHelperProvider;

  public EmlDialogShowRepositoryImpl_Factory(Provider<EmlDialogShowDataSource> emlDialogShowDataSourceProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    this.emlDialogShowDataSourceProvider = emlDialogShowDataSourceProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public EmlDialogShowRepositoryImpl get() {
    // The data source is resolved before the date helper. Each call yields a new repository, and
    // no instance is kept by the factory.
    return newInstance(emlDialogShowDataSourceProvider.get(), dateHelperProvider.get());
  }

  public static EmlDialogShowRepositoryImpl_Factory create(
      Provider<EmlDialogShowDataSource> emlDialogShowDataSourceProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    // Returns a fresh factory that wraps the given providers; neither provider is queried until
    // get().
    return new EmlDialogShowRepositoryImpl_Factory(emlDialogShowDataSourceProvider, dateHelperProvider);
  }

  public static EmlDialogShowRepositoryImpl newInstance(EmlDialogShowDataSource emlDialogShowDataSource,
      DateHelperInterface dateHelper) {
    // This lets callers that already hold both instances build the repository without going
    // through providers.
    return new EmlDialogShowRepositoryImpl(emlDialogShowDataSource, dateHelper);
  }
}
