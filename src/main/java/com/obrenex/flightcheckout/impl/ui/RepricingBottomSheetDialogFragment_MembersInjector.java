/*
 * A single static setter through which Hilt gives RepricingBottomSheetDialogFragment its
 * localizables interface, assigned directly to the fragment's non-private field.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.MembersInjector;

public final class RepricingBottomSheetDialogFragment_MembersInjector implements MembersInjector<RepricingBottomSheetDialogFragment> {
  @Override
  public void injectMembers(RepricingBottomSheetDialogFragment instance) {
  }

  public static void injectLocalizable(RepricingBottomSheetDialogFragment instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }
}
