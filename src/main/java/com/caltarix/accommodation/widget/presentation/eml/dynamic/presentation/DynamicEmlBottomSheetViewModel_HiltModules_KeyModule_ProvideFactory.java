/*
 * Exposes the key module's boolean as a Dagger Factory<Boolean>. create() returns one shared
 * instance from InstanceHolder. Both get() and provide() delegate to KeyModule.provide(), so every
 * call yields true.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation;

import dagger.internal.Factory;

public final class DynamicEmlBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to satisfy the Factory<Boolean> contract.
    return provide();
  }

  public static DynamicEmlBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicEmlBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DynamicEmlBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicEmlBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
