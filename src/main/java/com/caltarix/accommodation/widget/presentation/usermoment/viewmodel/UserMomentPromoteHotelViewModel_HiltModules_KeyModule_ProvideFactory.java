/*
 * Exposes the Boolean from KeyModule.provide() through Dagger's Factory interface and shares a
 * single factory object kept in InstanceHolder.
 */
package com.caltarix.accommodation.widget.presentation.usermoment.viewmodel;

import dagger.internal.Factory;

public final class UserMomentPromoteHotelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserMomentPromoteHotelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call. The holder class is not initialized until its first
    // access, so the instance is created at that point.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserMomentPromoteHotelViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final UserMomentPromoteHotelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserMomentPromoteHotelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
