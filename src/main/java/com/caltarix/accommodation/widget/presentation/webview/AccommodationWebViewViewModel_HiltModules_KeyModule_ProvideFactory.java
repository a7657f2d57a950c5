/*
 * Exposes KeyModule's constant true as a Dagger Factory; create always hands back one shared
 * instance held in InstanceHolder, which the JVM builds lazily on first access to that nested
 * class.
 */
package com.caltarix.accommodation.widget.presentation.webview;

import dagger.internal.Factory;

public final class AccommodationWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to fit Factory<Boolean>.
    return provide();
  }

  public static AccommodationWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccommodationWebViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AccommodationWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccommodationWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
