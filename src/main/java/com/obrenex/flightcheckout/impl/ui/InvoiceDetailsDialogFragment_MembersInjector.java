/*
 * Static setters through which Hilt fills InvoiceDetailsDialogFragment's three dependencies: a
 * tracker controller, a localizables interface and a country page factory. Each setter writes
 * directly to a field of the same name, so those fields must stay non-private and reachable within
 * this package.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.ui.navigation.GetCountryPageFactory;

import dagger.MembersInjector;

public final class InvoiceDetailsDialogFragment_MembersInjector implements MembersInjector<InvoiceDetailsDialogFragment> {
  @Override
  public void injectMembers(InvoiceDetailsDialogFragment instance) {
  }

  public static void injectTrackerController(InvoiceDetailsDialogFragment instance,
      TrackerController trackerController) {
    instance.trackerController = trackerController;
  }

  public static void injectLocalizable(InvoiceDetailsDialogFragment instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }

  public static void injectGetCountryPageFactory(InvoiceDetailsDialogFragment instance,
      GetCountryPageFactory getCountryPageFactory) {
    instance.getCountryPageFactory = getCountryPageFactory;
  }
}
