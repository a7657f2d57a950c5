/*
 * Dagger factory for BaggageAssistanceLocalOfferDataSourceImpl, which needs no dependencies;
 * create hands out one shared factory, while get and newInstance build a new data source on every
 * call.
 */
package com.caltarix.baggageassistance.data.datasource.local.impl;

import dagger.internal.Factory;

public final class BaggageAssistanceLocalOfferDataSourceImpl_Factory implements Factory<BaggageAssistanceLocalOfferDataSourceImpl> {
  @Override
  public BaggageAssistanceLocalOfferDataSourceImpl get() {
    return newInstance();
  }

  public static BaggageAssistanceLocalOfferDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaggageAssistanceLocalOfferDataSourceImpl newInstance() {
    return new BaggageAssistanceLocalOfferDataSourceImpl();
  }

  /**
   * The holder class builds the shared factory only when create first reads it, and class
   * initialization ensures that it is built once.
   */
  public static final class InstanceHolder {
    private static final BaggageAssistanceLocalOfferDataSourceImpl_Factory INSTANCE = new BaggageAssistanceLocalOfferDataSourceImpl_Factory();

    private InstanceHolder() {}
  }
}
