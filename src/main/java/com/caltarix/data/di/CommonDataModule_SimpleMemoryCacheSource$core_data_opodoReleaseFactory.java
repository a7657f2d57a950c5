/*
 * Supplies a SimpleMemoryCacheSource of Boolean from the module's no-argument
 * simpleMemoryCacheSource method and throws NullPointerException on a null result. No fields are
 * kept, so create hands back the one instance held by InstanceHolder.
 */
package com.caltarix.data.di;

import com.caltarix.domain.repositories.SimpleMemoryCacheSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_SimpleMemoryCacheSource$core_data_opodoReleaseFactory implements Factory<SimpleMemoryCacheSource<Boolean>> {
  @Override
  public SimpleMemoryCacheSource<Boolean> get() {
    // Every get asks the module again rather than caching the result in the factory.
    return simpleMemoryCacheSource$core_data_opodoRelease();
  }

  public static CommonDataModule_SimpleMemoryCacheSource$core_data_opodoReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleMemoryCacheSource<Boolean> simpleMemoryCacheSource$core_data_opodoRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.simpleMemoryCacheSource$core_data_opodoRelease());
  }

  public static final class InstanceHolder {
    private static final CommonDataModule_SimpleMemoryCacheSource$core_data_opodoReleaseFactory INSTANCE = new CommonDataModule_SimpleMemoryCacheSource$core_data_opodoReleaseFactory();

    /**
     * The private constructor stops InstanceHolder from being instantiated, since it exists only
     * to hold INSTANCE.
     */
    private InstanceHolder() {}
  }
}
