/*
 * Fills the two injected fields of an AwarenessBottomSheetDialogFragment, localize and
 * trackerController. injectMembers takes one value from each provider and assigns it through a
 * static setter. Either setter can also be called on its own when only one field needs a value.
 */
package com.obrenex.lib.checkout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwarenessBottomSheetDialogFragment_MembersInjector implements MembersInjector<AwarenessBottomSheetDialogFragment> {
  private final Provider<GetLocalizablesInterface> localizeProvider;
  private final Provider<TrackerController> trackerControllerProvider;

  public AwarenessBottomSheetDialogFragment_MembersInjector(
      Provider<GetLocalizablesInterface> localizeProvider,
      Provider<TrackerController> trackerControllerProvider) {
    this.localizeProvider = localizeProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public void injectMembers(AwarenessBottomSheetDialogFragment instance) {
    // localize is set before trackerController, and each provider is asked for a value once per
    // injectMembers call.
    injectLocalize(instance, localizeProvider.get());
    injectTrackerController(instance, trackerControllerProvider.get());
  }

  /**
   * Injects the localize member into the AwarenessBottomSheetDialogFragment object
   */
  public static void injectLocalize(AwarenessBottomSheetDialogFragment instance,
      GetLocalizablesInterface localize) {
    // Writes the field directly with no null check, so the field must be visible from this package
    // and a null value is stored as given.
    instance.localize = localize;
  }

  /**
   * Injects the trackerController member into the AwarenessBottomSheetDialogFragment object
   */
  public static void injectTrackerController(AwarenessBottomSheetDialogFragment instance,
      TrackerController trackerController) {
    instance.trackerController = trackerController;
  }
}
