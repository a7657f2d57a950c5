/*
 * Exposes DeprecatedDataModule.provideGooglePlusController to Dagger. get() takes a GoogleAuth
 * from its provider and passes it, with the stored module, to the static provider method, which
 * returns a Kotlin Function2. Callers then apply that function to a GoogleSignInCallback and a
 * SocialSignInResultCallback to obtain a GoogleSignInController.
 */
package com.caltarix.dataodigeo.di.bridge;

import com.caltarix.dataodigeo.auth.GoogleAuth;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInController;
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class DeprecatedDataModule_ProvideGooglePlusControllerFactory implements Factory<Function2<GoogleSignInCallback, SocialSignInResultCallback, GoogleSignInController>> {
  private final DeprecatedDataModule module;

  /**
   * Resolved on each get(), so the GoogleAuth is fetched when the function is requested, not when
   * this factory is created.
   */
  private final Provider<GoogleAuth> googleAuthProvider;

  public DeprecatedDataModule_ProvideGooglePlusControllerFactory(DeprecatedDataModule module,
      Provider<GoogleAuth> googleAuthProvider) {
    this.module = module;
    this.googleAuthProvider = googleAuthProvider;
  }

  @Override
  public Function2<GoogleSignInCallback, SocialSignInResultCallback, GoogleSignInController> get(
      ) {
    return provideGooglePlusController(module, googleAuthProvider.get());
  }

  public static DeprecatedDataModule_ProvideGooglePlusControllerFactory create(
      DeprecatedDataModule module, Provider<GoogleAuth> googleAuthProvider) {
    return new DeprecatedDataModule_ProvideGooglePlusControllerFactory(module, googleAuthProvider);
  }

  public static Function2<GoogleSignInCallback, SocialSignInResultCallback, GoogleSignInController> provideGooglePlusController(
      DeprecatedDataModule instance, GoogleAuth googleAuth) {
    // Null from the module triggers a NullPointerException. The GoogleAuth argument itself is
    // passed through without a check.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlusController(googleAuth));
  }
}
