/*
 * Exposes a HandLuggagePerCarrierDataSource to Dagger with no inputs. get() and the static method
 * both delegate to CommonDataModule.INSTANCE, and create() always returns the one factory held in
 * InstanceHolder.
 */
package com.caltarix.data.di;

import com.caltarix.data.ancillaries.datasource.HandLuggagePerCarrierDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideHandLuggagePerCarrierDataSource$core_data_opodoReleaseFactory implements Factory<HandLuggagePerCarrierDataSource> {
  @Override
  public HandLuggagePerCarrierDataSource get() {
    return provideHandLuggagePerCarrierDataSource$core_data_opodoRelease();
  }

  public static CommonDataModule_ProvideHandLuggagePerCarrierDataSource$core_data_opodoReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   * This method adds no caching, so whether the data source is rebuilt per call depends on the
   * module method.
   */
  public static HandLuggagePerCarrierDataSource provideHandLuggagePerCarrierDataSource$core_data_opodoRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideHandLuggagePerCarrierDataSource$core_data_opodoRelease());
  }

  public static final class InstanceHolder {
    private static final CommonDataModule_ProvideHandLuggagePerCarrierDataSource$core_data_opodoReleaseFactory INSTANCE = new CommonDataModule_ProvideHandLuggagePerCarrierDataSource$core_data_opodoReleaseFactory();

    private InstanceHolder() {}
  }
}
