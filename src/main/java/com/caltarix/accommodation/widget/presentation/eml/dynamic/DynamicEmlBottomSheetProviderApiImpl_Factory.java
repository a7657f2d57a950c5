/*
 * Factory for DynamicEmlBottomSheetProviderApiImpl, which has no constructor dependencies. The
 * factory itself is a single shared object from InstanceHolder, but get() makes a fresh instance
 * each time.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic;

import dagger.internal.Factory;

public final class DynamicEmlBottomSheetProviderApiImpl_Factory implements Factory<DynamicEmlBottomSheetProviderApiImpl> {
  @Override
  public DynamicEmlBottomSheetProviderApiImpl get() {
    return newInstance();
  }

  public static DynamicEmlBottomSheetProviderApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicEmlBottomSheetProviderApiImpl newInstance() {
    return new DynamicEmlBottomSheetProviderApiImpl();
  }

  public static final class InstanceHolder {
    /**
     * Class loading creates this once, the first time create() reads it.
     */
    private static final DynamicEmlBottomSheetProviderApiImpl_Factory INSTANCE = new DynamicEmlBottomSheetProviderApiImpl_Factory();

    private InstanceHolder() {
    }
  }
}
