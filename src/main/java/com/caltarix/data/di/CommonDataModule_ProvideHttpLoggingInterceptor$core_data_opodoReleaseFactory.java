/*
 * Supplies an OkHttp Interceptor from the module's provideHttpLoggingInterceptor method. That
 * method takes no inputs, so the factory holds no state and one shared factory object serves every
 * caller.
 */
package com.caltarix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class CommonDataModule_ProvideHttpLoggingInterceptor$core_data_opodoReleaseFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideHttpLoggingInterceptor$core_data_opodoRelease();
  }

  public static CommonDataModule_ProvideHttpLoggingInterceptor$core_data_opodoReleaseFactory create(
      ) {
    // Returns the same holder-owned factory each time instead of allocating a new one, which works
    // because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideHttpLoggingInterceptor$core_data_opodoRelease(
      ) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideHttpLoggingInterceptor$core_data_opodoRelease());
  }

  public static final class InstanceHolder {
    private static final CommonDataModule_ProvideHttpLoggingInterceptor$core_data_opodoReleaseFactory INSTANCE = new CommonDataModule_ProvideHttpLoggingInterceptor$core_data_opodoReleaseFactory();

    private InstanceHolder() {}
  }
}
