/*
 * Returns the OkHttp Interceptor from the module's provideStethoInterceptor and rejects null.
 * Being stateless, the factory is a single shared instance reached through InstanceHolder.
 */
package com.caltarix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class CommonDataModule_ProvideStethoInterceptor$core_data_opodoReleaseFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    // Delegates to the static method, so get and direct callers share one null check.
    return provideStethoInterceptor$core_data_opodoRelease();
  }

  public static CommonDataModule_ProvideStethoInterceptor$core_data_opodoReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideStethoInterceptor$core_data_opodoRelease() {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideStethoInterceptor$core_data_opodoRelease());
  }

  public static final class InstanceHolder {
    private static final CommonDataModule_ProvideStethoInterceptor$core_data_opodoReleaseFactory INSTANCE = new CommonDataModule_ProvideStethoInterceptor$core_data_opodoReleaseFactory();

    private InstanceHolder() {}
  }
}
