/*
 * Exposes the module's Gson to Dagger with no inputs. get() delegates through the static method to
 * CommonDataModule.INSTANCE, whose result must not be null.
 */
package com.caltarix.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideGson$core_data_opodoReleaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson$core_data_opodoRelease();
  }

  public static CommonDataModule_ProvideGson$core_data_opodoReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson$core_data_opodoRelease() {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideGson$core_data_opodoRelease());
  }

  /**
   * Holds the single factory that create() returns on every call, initialised lazily on first
   * access.
   */
  public static final class InstanceHolder {
    private static final CommonDataModule_ProvideGson$core_data_opodoReleaseFactory INSTANCE = new CommonDataModule_ProvideGson$core_data_opodoReleaseFactory();

    private InstanceHolder() {}
  }
}
