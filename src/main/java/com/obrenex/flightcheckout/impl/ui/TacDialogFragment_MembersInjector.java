/*
 * Sets a TacDialogFragment's tracker, PDF page and localizable fields under Dagger's
 * MembersInjector contract. Each field has its own Provider, kept from construction. injectMembers
 * reads the Providers in turn and passes each value to a static setter that writes the fragment's
 * field directly.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.navigation.Page;
import com.caltarix.presentation.webview.PdfNavigationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TacDialogFragment_MembersInjector implements MembersInjector<TacDialogFragment> {
  private final Provider<TrackerController> trackerControllerProvider;

  /**
   * The PdfNavigationModel type argument must match the fragment's pdfViewPage field for the
   * assignment below to compile.
   */
  private final Provider<Page<PdfNavigationModel>> pdfViewPageProvider;

  private final Provider<GetLocalizablesInterface> localizableProvider;

  public TacDialogFragment_MembersInjector(Provider<TrackerController> trackerControllerProvider,
      Provider<Page<PdfNavigationModel>> pdfViewPageProvider,
      Provider<GetLocalizablesInterface> localizableProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.pdfViewPageProvider = pdfViewPageProvider;
    this.localizableProvider = localizableProvider;
  }

  /**
   * Values are fetched at call time, so these fields hold nothing injected until this runs.
   */
  @Override
  public void injectMembers(TacDialogFragment instance) {
    injectTrackerController(instance, trackerControllerProvider.get());
    injectPdfViewPage(instance, pdfViewPageProvider.get());
    injectLocalizable(instance, localizableProvider.get());
  }

  /**
   * Each static setter can also be called on its own, for example to place a substitute dependency
   * on a fragment.
   */
  public static void injectTrackerController(TacDialogFragment instance,
      TrackerController trackerController) {
    instance.trackerController = trackerController;
  }

  public static void injectPdfViewPage(TacDialogFragment instance,
      Page<PdfNavigationModel> pdfViewPage) {
    instance.pdfViewPage = pdfViewPage;
  }

  public static void injectLocalizable(TacDialogFragment instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }
}
