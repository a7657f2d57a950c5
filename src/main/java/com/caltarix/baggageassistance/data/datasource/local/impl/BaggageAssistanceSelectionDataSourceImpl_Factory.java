/*
 * Dagger factory for BaggageAssistanceSelectionDataSourceImpl, which needs no dependencies; create
 * hands out one shared factory, while get and newInstance build a new data source on every call.
 */
package com.caltarix.baggageassistance.data.datasource.local.impl;

import dagger.internal.Factory;

public final class BaggageAssistanceSelectionDataSourceImpl_Factory implements Factory<BaggageAssistanceSelectionDataSourceImpl> {
  @Override
  public BaggageAssistanceSelectionDataSourceImpl get() {
    return newInstance();
  }

  public static BaggageAssistanceSelectionDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaggageAssistanceSelectionDataSourceImpl newInstance() {
    return new BaggageAssistanceSelectionDataSourceImpl();
  }

  /**
   * The holder class builds the shared factory only when create first reads it, and class
   * initialization ensures that it is built once.
   */
  public static final class InstanceHolder {
    private static final BaggageAssistanceSelectionDataSourceImpl_Factory INSTANCE = new BaggageAssistanceSelectionDataSourceImpl_Factory();

    private InstanceHolder() {}
  }
}
