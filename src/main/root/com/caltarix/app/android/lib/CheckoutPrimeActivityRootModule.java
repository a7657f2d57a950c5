package com.caltarix.app.android.lib;

import android.app.Activity;

import com.caltarix.domain.navigation.Page;
import com.obrenex.lib.checkout.impl.navigation.OpenAppOrPlayStorePage;

import dagger.Module;
import dagger.Provides;

/**
 * The checkout bindings that need the screen: the 3-D Secure web view opens the bank's app, or its
 * store page, with the screen that asks.
 */
@Module
public final class CheckoutPrimeActivityRootModule {
  private CheckoutPrimeActivityRootModule() {
  }

  @Provides
  static Page<String> openAppOrPlayStorePage(Activity activity) {
    return new OpenAppOrPlayStorePage(activity);
  }
}
