/*
 * Exposes DeprecatedDataModule.provideFacebookController to Dagger. It supplies a Kotlin Function2
 * rather than a controller. Callers later invoke that function with a FacebookSignInCallback and a
 * SocialSignInResultCallback to obtain a FacebookController.
 */
package com.caltarix.dataodigeo.di.bridge;

import com.caltarix.dataodigeo.net.controllers.FacebookController;
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback;
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class DeprecatedDataModule_ProvideFacebookControllerFactory implements Factory<Function2<FacebookSignInCallback, SocialSignInResultCallback, FacebookController>> {
  /**
   * The same module object is used for every get(); the factory takes no other dependencies.
   */
  private final DeprecatedDataModule module;

  public DeprecatedDataModule_ProvideFacebookControllerFactory(DeprecatedDataModule module) {
    this.module = module;
  }

  @Override
  public Function2<FacebookSignInCallback, SocialSignInResultCallback, FacebookController> get() {
    return provideFacebookController(module);
  }

  public static DeprecatedDataModule_ProvideFacebookControllerFactory create(
      DeprecatedDataModule module) {
    return new DeprecatedDataModule_ProvideFacebookControllerFactory(module);
  }

  public static Function2<FacebookSignInCallback, SocialSignInResultCallback, FacebookController> provideFacebookController(
      DeprecatedDataModule instance) {
    // Only the returned function is null-checked, with a NullPointerException on null. What that
    // function later returns is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookController());
  }
}
