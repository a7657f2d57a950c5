/*
 * Produces Android Resources for injection by resolving the Application from its provider and
 * passing it to the module's provideResources method. It fails fast if that method returns null.
 */
package com.caltarix.data.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideResources$core_data_opodoReleaseFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public CommonDataModule_ProvideResources$core_data_opodoReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is requested at call time, so constructing this factory does not need the
    // application object yet.
    return provideResources$core_data_opodoRelease(applicationProvider.get());
  }

  public static CommonDataModule_ProvideResources$core_data_opodoReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new CommonDataModule_ProvideResources$core_data_opodoReleaseFactory(applicationProvider);
  }

  public static Resources provideResources$core_data_opodoRelease(Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideResources$core_data_opodoRelease(application));
  }
}
