/*
 * Base LinearLayout that gives PaymentFormWidgetView its Hilt dependencies while the view is being
 * built. Both constructors call inject. inject gets the component from a ViewComponentManager
 * created on first request and passes this view to PaymentFormWidgetView_GeneratedInjector, once
 * per instance.
 */
package com.obrenex.flightcheckout.impl.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentFormWidgetView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_PaymentFormWidgetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  /**
   * The four-argument LinearLayout constructor exists only from API 21, which is why this overload
   * carries TargetApi(21).
   */
  @TargetApi(21)
  public Hilt_PaymentFormWidgetView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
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
    // The flag is set before the injector call, so any later inject, including one reached during
    // injection, returns without injecting again.
    if (!injected) {
      injected = true;
      ((PaymentFormWidgetView_GeneratedInjector) generatedComponent()).injectPaymentFormWidgetView(UnsafeCasts.unsafeCast(this));
    }
  }
}
