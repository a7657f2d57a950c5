/*
 * Exposes the module's Apollo NormalizedCacheFactory to Dagger with no inputs. get() and the
 * static method both delegate to CommonDataModule.INSTANCE. create() always returns the same
 * factory object held in InstanceHolder, since the factory has no fields that could differ.
 */
package com.caltarix.data.di;

import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideApolloNormalizedCacheProvider$core_data_opodoReleaseFactory implements Factory<NormalizedCacheFactory> {
  @Override
  public NormalizedCacheFactory get() {
    return provideApolloNormalizedCacheProvider$core_data_opodoRelease();
  }

  public static CommonDataModule_ProvideApolloNormalizedCacheProvider$core_data_opodoReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
   * returns null, so callers never receive a null cache factory.
   */
  public static NormalizedCacheFactory provideApolloNormalizedCacheProvider$core_data_opodoRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideApolloNormalizedCacheProvider$core_data_opodoRelease());
  }

  public static final class InstanceHolder {
    private static final CommonDataModule_ProvideApolloNormalizedCacheProvider$core_data_opodoReleaseFactory INSTANCE = new CommonDataModule_ProvideApolloNormalizedCacheProvider$core_data_opodoReleaseFactory();

    private InstanceHolder() {}
  }
}
