/*
 * Adds injection for AccommodationWebViewActivity on top of its base: the constructor registers
 * another context-available listener, and the inject override casts the inherited component to
 * AccommodationWebViewActivity_GeneratedInjector.
 */
package com.caltarix.accommodation.widget.presentation.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccommodationWebViewActivity extends AccommodationBaseWebViewActivity {
  /**
   * Because inject is overridden, both the base listener and this one call this version, and the
   * flag turns the second call into a no-op.
   */
  private boolean injected = false;

  public Hilt_AccommodationWebViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccommodationWebViewActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccommodationWebViewActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAccommodationWebViewActivity(UnsafeCasts.<AccommodationWebViewActivity>unsafeCast(this));
    }
  }
}
