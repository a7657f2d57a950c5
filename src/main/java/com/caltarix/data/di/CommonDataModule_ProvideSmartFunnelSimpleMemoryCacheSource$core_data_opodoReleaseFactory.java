/*
 * Supplies the SimpleMemoryCacheSource of SmartFunnelData built by the module's no-argument
 * provideSmartFunnelSimpleMemoryCacheSource, checked to be non-null. The factory carries no state,
 * so every create call reuses a single holder-created instance.
 */
package com.caltarix.data.di;

import com.caltarix.domain.repositories.SimpleMemoryCacheSource;
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideSmartFunnelSimpleMemoryCacheSource$core_data_opodoReleaseFactory implements Factory<SimpleMemoryCacheSource<SmartFunnelData>> {
  @Override
  public SimpleMemoryCacheSource<SmartFunnelData> get() {
    return provideSmartFunnelSimpleMemoryCacheSource$core_data_opodoRelease();
  }

  public static CommonDataModule_ProvideSmartFunnelSimpleMemoryCacheSource$core_data_opodoReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleMemoryCacheSource<SmartFunnelData> provideSmartFunnelSimpleMemoryCacheSource$core_data_opodoRelease(
      ) {
    // A null cache from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideSmartFunnelSimpleMemoryCacheSource$core_data_opodoRelease());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized by create.
     */
    private static final CommonDataModule_ProvideSmartFunnelSimpleMemoryCacheSource$core_data_opodoReleaseFactory INSTANCE = new CommonDataModule_ProvideSmartFunnelSimpleMemoryCacheSource$core_data_opodoReleaseFactory();

    private InstanceHolder() {}
  }
}
