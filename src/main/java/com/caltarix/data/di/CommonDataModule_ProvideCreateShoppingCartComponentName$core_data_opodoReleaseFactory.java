/*
 * Exposes an android.content.ComponentName to Dagger, built by the module from a Context. get()
 * resolves the context and passes it to the static method, which delegates to
 * CommonDataModule.INSTANCE.
 */
package com.caltarix.data.di;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideCreateShoppingCartComponentName$core_data_opodoReleaseFactory implements Factory<ComponentName> {
  private final Provider<Context> contextProvider;

  public CommonDataModule_ProvideCreateShoppingCartComponentName$core_data_opodoReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentName get() {
    return provideCreateShoppingCartComponentName$core_data_opodoRelease(contextProvider.get());
  }

  public static CommonDataModule_ProvideCreateShoppingCartComponentName$core_data_opodoReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideCreateShoppingCartComponentName$core_data_opodoReleaseFactory(contextProvider);
  }

  /**
   * The component name is computed from whatever Context the graph supplies. A null return from
   * the module throws NullPointerException instead of passing a null ComponentName onward.
   */
  public static ComponentName provideCreateShoppingCartComponentName$core_data_opodoRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideCreateShoppingCartComponentName$core_data_opodoRelease(context));
  }
}
