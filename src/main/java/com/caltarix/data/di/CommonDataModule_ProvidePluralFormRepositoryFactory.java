/*
 * Supplies a PluralFormRepository for injection by handing the current Market to
 * CommonDataModule.providePluralFormRepository. create wraps a Market provider, and the static
 * method builds a repository without a factory.
 */
package com.caltarix.data.di;

import com.caltarix.domain.entities.Market;
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvidePluralFormRepositoryFactory implements Factory<PluralFormRepository> {
  private final Provider<Market> marketProvider;

  public CommonDataModule_ProvidePluralFormRepositoryFactory(Provider<Market> marketProvider) {
    this.marketProvider = marketProvider;
  }

  @Override
  public PluralFormRepository get() {
    // The market is asked for again on each get, and no repository is kept here.
    return providePluralFormRepository(marketProvider.get());
  }

  public static CommonDataModule_ProvidePluralFormRepositoryFactory create(
      Provider<Market> marketProvider) {
    return new CommonDataModule_ProvidePluralFormRepositoryFactory(marketProvider);
  }

  public static PluralFormRepository providePluralFormRepository(Market market) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so null
    // is never injected.
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.providePluralFormRepository(market));
  }
}
