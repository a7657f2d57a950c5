/*
 * Creates EmlDialogShowDataSource objects for Dagger, each wrapping an Android Context. The
 * Context is taken from the provider when get() is called, not when the factory is made.
 */
package com.caltarix.accommodation.widget.data.eml;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmlDialogShowDataSource_Factory implements Factory<EmlDialogShowDataSource> {
  private final Provider<Context> contextProvider;

  public EmlDialogShowDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmlDialogShowDataSource get() {
    // A new data source is created on every call; the factory caches nothing between calls.
    return newInstance(contextProvider.get());
  }

  public static EmlDialogShowDataSource_Factory create(Provider<Context> contextProvider) {
    return new EmlDialogShowDataSource_Factory(contextProvider);
  }

  public static EmlDialogShowDataSource newInstance(Context context) {
    return new EmlDialogShowDataSource(context);
  }
}
