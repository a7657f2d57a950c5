/*
 * Holds the static setter that Hilt uses to give DynamicMessageFragmentDialog its localizables
 * interface. The setter writes the argument straight into the dialog's field, so that field cannot
 * be private.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.MembersInjector;

public final class DynamicMessageFragmentDialog_MembersInjector implements MembersInjector<DynamicMessageFragmentDialog> {
  @Override
  public void injectMembers(DynamicMessageFragmentDialog instance) {
  }

  public static void injectGetLocalizablesInterface(
      DynamicMessageFragmentDialog instance, GetLocalizablesInterface getLocalizablesInterface) {
    instance.getLocalizablesInterface = getLocalizablesInterface;
  }
}
