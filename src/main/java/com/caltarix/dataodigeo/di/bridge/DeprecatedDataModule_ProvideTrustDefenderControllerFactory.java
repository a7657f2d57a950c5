/*
 * Supplies a function from Boolean to TrustDefenderController, obtained from
 * DeprecatedDataModule.provideTrustDefenderController given an Android Context and a
 * CrashlyticsController. get() resolves both providers and passes them to the static
 * provideTrustDefenderController, which calls the module and throws if it returns null. What the
 * Boolean selects is decided inside the returned function, not here.
 */
package com.caltarix.dataodigeo.di.bridge;

import android.content.Context;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.data.trustdefender.TrustDefenderController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class DeprecatedDataModule_ProvideTrustDefenderControllerFactory implements Factory<Function1<Boolean, TrustDefenderController>> {
  private final DeprecatedDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  public DeprecatedDataModule_ProvideTrustDefenderControllerFactory(DeprecatedDataModule module,
      Provider<Context> contextProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
  }

  @Override
  public Function1<Boolean, TrustDefenderController> get() {
    // This factory builds no TrustDefenderController itself; a controller comes only from invoking
    // the returned function with a Boolean. Each get() asks the module for the function again.
    return provideTrustDefenderController(module, contextProvider.get(), crashlyticsControllerProvider.get());
  }

  public static DeprecatedDataModule_ProvideTrustDefenderControllerFactory create(
      DeprecatedDataModule module, Provider<Context> contextProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    return new DeprecatedDataModule_ProvideTrustDefenderControllerFactory(module, contextProvider, crashlyticsControllerProvider);
  }

  public static Function1<Boolean, TrustDefenderController> provideTrustDefenderController(
      DeprecatedDataModule instance, Context context,
      CrashlyticsController crashlyticsController) {
    // Only the function is checked for null; the controllers it later returns are not checked
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustDefenderController(context, crashlyticsController));
  }
}
