/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, and create() hands out one shared factory
 * object held in a nested holder.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation;

import dagger.internal.Factory;

public final class PaypalStandaloneWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaypalStandaloneWebViewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaypalStandaloneWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and the JVM runs that
   * class initialization once, even when several threads call create() at the same time.
   */
  public static final class InstanceHolder {
    private static final PaypalStandaloneWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaypalStandaloneWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
