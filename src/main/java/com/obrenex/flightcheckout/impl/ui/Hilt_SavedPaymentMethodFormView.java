/*
 * Package-private base LinearLayout that injects SavedPaymentMethodFormView through Hilt from its
 * only constructor, which takes just a Context. inject pulls the component from a
 * ViewComponentManager created on first use and passes the view to
 * SavedPaymentMethodFormView_GeneratedInjector at most once per instance.
 */
package com.obrenex.flightcheckout.impl.ui;

import android.content.Context;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SavedPaymentMethodFormView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_SavedPaymentMethodFormView(Context context) {
    super(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The flag flips before injection begins, so repeated calls return at once.
    if (!injected) {
      injected = true;
      ((SavedPaymentMethodFormView_GeneratedInjector) generatedComponent()).injectSavedPaymentMethodFormView(UnsafeCasts.unsafeCast(this));
    }
  }
}
