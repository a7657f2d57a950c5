/*
 * Sets three injected fields on a CheckoutWebViewActivity: trackerController, localize and
 * openAppOrPlayStorePage. injectMembers reads one value from each provider in that order and hands
 * it to the matching static setter. Each setter can also be called alone, for example to supply a
 * single value in a test.
 */
package com.obrenex.lib.checkout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.navigation.Page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutWebViewActivity_MembersInjector implements MembersInjector<CheckoutWebViewActivity> {
  private final Provider<TrackerController> trackerControllerProvider;
  private final Provider<GetLocalizablesInterface> localizeProvider;
  /**
   * The activity receives the Page object itself, typed by String, not any value computed from it.
   */
  private final Provider<Page<String>> openAppOrPlayStorePageProvider;

  public CheckoutWebViewActivity_MembersInjector(Provider<TrackerController> trackerControllerProvider,
      Provider<GetLocalizablesInterface> localizeProvider,
      Provider<Page<String>> openAppOrPlayStorePageProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.localizeProvider = localizeProvider;
    this.openAppOrPlayStorePageProvider = openAppOrPlayStorePageProvider;
  }

  @Override
  public void injectMembers(CheckoutWebViewActivity instance) {
    // Each provider is asked once per call, so whether two activities share the same objects
    // depends on each provider's scope.
    injectTrackerController(instance, trackerControllerProvider.get());
    injectLocalize(instance, localizeProvider.get());
    injectOpenAppOrPlayStorePage(instance, openAppOrPlayStorePageProvider.get());
  }

  /**
   * Injects the trackerController member into the CheckoutWebViewActivity object
   */
  public static void injectTrackerController(CheckoutWebViewActivity instance,
      TrackerController trackerController) {
    instance.trackerController = trackerController;
  }

  /**
   * Injects the localize member into the CheckoutWebViewActivity object
   */
  public static void injectLocalize(CheckoutWebViewActivity instance,
      GetLocalizablesInterface localize) {
    instance.localize = localize;
  }

  /**
   * Injects the openAppOrPlayStorePage member into the CheckoutWebViewActivity object
   */
  public static void injectOpenAppOrPlayStorePage(CheckoutWebViewActivity instance,
      Page<String> openAppOrPlayStorePage) {
    // A plain field write with no null check, so the field must be reachable from this package.
    instance.openAppOrPlayStorePage = openAppOrPlayStorePage;
  }
}
