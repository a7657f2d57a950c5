/*
 * Base view class for HotelVoucherWidgetImpl that injects its dependencies through Hilt right
 * after each of its three constructors calls the HotelVoucherWidget superclass. The component
 * manager is created on first use and reused after that. The injected flag limits injection to one
 * run per object. Because this object is cast to HotelVoucherWidgetImpl, the runtime object must
 * be that class.
 */
package com.caltarix.accommodation.widget.presentation.vouchers.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.caltarix.accommodation.api.vouchers.widget.HotelVoucherWidget;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HotelVoucherWidgetImpl extends HotelVoucherWidget implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager() {
    if (this.componentManager == null) {
      this.componentManager = this.createComponentManager();
    }
    return componentManager;
  }

  public Hilt_HotelVoucherWidgetImpl(Context context) {
    super(context);
    inject();
  }

  public Hilt_HotelVoucherWidgetImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_HotelVoucherWidgetImpl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public void inject() {
    // Skips the work if inject() runs a second time, for example when a subclass calls it again
    // after construction.
    if (!injected) {
      // The flag is set before the injector runs, so a repeat call is skipped even if the first
      // injection threw.
      injected = true;
      ((HotelVoucherWidgetImpl_GeneratedInjector) this.generatedComponent()).injectHotelVoucherWidgetImpl(UnsafeCasts.<HotelVoucherWidgetImpl>unsafeCast(this));
    }
  }
}
