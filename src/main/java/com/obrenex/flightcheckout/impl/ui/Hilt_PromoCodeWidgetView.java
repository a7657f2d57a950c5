/*
 * Base LinearLayout that hands PromoCodeWidgetView to Hilt for injection while it is being
 * constructed. Each of its two constructors calls inject. inject asks a lazily built
 * ViewComponentManager for the component and passes the view to
 * PromoCodeWidgetView_GeneratedInjector; the injected flag limits this to one run per instance.
 */
package com.obrenex.flightcheckout.impl.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromoCodeWidgetView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_PromoCodeWidgetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_PromoCodeWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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
    // The manager is built on first request and reused afterwards. Unlike the activity base class,
    // this path takes no lock.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PromoCodeWidgetView_GeneratedInjector) generatedComponent()).injectPromoCodeWidgetView(UnsafeCasts.unsafeCast(this));
    }
  }
}
