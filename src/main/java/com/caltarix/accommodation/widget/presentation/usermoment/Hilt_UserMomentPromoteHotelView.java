/*
 * Serves as the ConstraintLayout base for UserMomentPromoteHotelView and injects the view's
 * dependencies as soon as it is constructed. Each constructor calls super and then inject().
 * inject() fetches the component from a lazily created ViewComponentManager, casts it to
 * UserMomentPromoteHotelView_GeneratedInjector and hands it this view. The injected flag keeps
 * injection to one run per instance.
 */
package com.caltarix.accommodation.widget.presentation.usermoment;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserMomentPromoteHotelView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first viewComponentManager() call, and later calls reuse the same
   * manager.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return viewComponentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return viewComponentManager();
  }

  public final ViewComponentManager viewComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((UserMomentPromoteHotelView_GeneratedInjector) generatedComponent()).injectUserMomentPromoteHotelView(UnsafeCasts.<UserMomentPromoteHotelView>unsafeCast(this));
    }
  }

  public Hilt_UserMomentPromoteHotelView(Context context) {
    super(context);
    inject();
  }

  public Hilt_UserMomentPromoteHotelView(Context context,
      AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_UserMomentPromoteHotelView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument View constructor exists only from API level 21, hence the annotation.
   */
  @TargetApi(21)
  public Hilt_UserMomentPromoteHotelView(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
