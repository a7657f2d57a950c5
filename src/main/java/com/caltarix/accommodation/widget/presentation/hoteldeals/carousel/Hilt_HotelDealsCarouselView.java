/*
 * Base view for HotelDealsCarouselView that extends ConstraintLayout and fills the subclass's
 * injected members as soon as it is built. Every constructor calls super and then inject().
 * inject() casts the component held by a lazily created ViewComponentManager to
 * HotelDealsCarouselView_GeneratedInjector and passes it this view. The injected flag turns later
 * calls into no-ops.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HotelDealsCarouselView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override()
  public GeneratedComponentManager componentManager() {
    return viewComponentManager();
  }

  public Hilt_HotelDealsCarouselView(Context context) {
    super(context);
    inject();
  }

  public Hilt_HotelDealsCarouselView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    inject();
  }

  public Hilt_HotelDealsCarouselView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    inject();
  }

  /**
   * The four-argument View constructor exists only from API level 21, so this constructor must not
   * be used below that level; the annotation does not enforce this.
   */
  @TargetApi(21)
  public Hilt_HotelDealsCarouselView(Context context, AttributeSet attributeSet, int defStyle,
      int defStyleRes) {
    super(context, attributeSet, defStyle, defStyleRes);
    inject();
  }

  @Override()
  public final Object generatedComponent() {
    return viewComponentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager viewComponentManager() {
    // Created on first use and reused afterwards, so createComponentManager runs at most once per
    // view unless it throws.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeated call does nothing, even if the first injection
      // threw partway through.
      injected = true;
      ((HotelDealsCarouselView_GeneratedInjector) generatedComponent()).injectHotelDealsCarouselView(UnsafeCasts.<HotelDealsCarouselView>unsafeCast(this));
    }
  }
}
