/*
 * Sets four fields of a WalletPromoCodeFragment under Dagger's MembersInjector contract: tracker,
 * localizer, market and PDF navigation page. Each field is backed by a Provider kept from
 * construction. injectMembers fetches all four values in a fixed order and passes each to a static
 * setter that assigns the fragment's field directly, so the field names and types there must match
 * these setters.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.navigation.Page;
import com.caltarix.presentation.webview.PdfNavigationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletPromoCodeFragment_MembersInjector implements MembersInjector<WalletPromoCodeFragment> {
  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<GetLocalizablesInterface> localizerProvider;

  /**
   * Market is fetched on each injection like the others, so a fragment sees whichever Market the
   * Provider returns at that moment.
   */
  private final Provider<Market> marketProvider;

  private final Provider<Page<PdfNavigationModel>> pdfNavigationPageProvider;

  public WalletPromoCodeFragment_MembersInjector(
      Provider<TrackerController> trackerControllerProvider,
      Provider<GetLocalizablesInterface> localizerProvider, Provider<Market> marketProvider,
      Provider<Page<PdfNavigationModel>> pdfNavigationPageProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.localizerProvider = localizerProvider;
    this.marketProvider = marketProvider;
    this.pdfNavigationPageProvider = pdfNavigationPageProvider;
  }

  /**
   * If any Provider throws, the setters after it do not run, and the later fields stay unset.
   */
  @Override
  public void injectMembers(WalletPromoCodeFragment instance) {
    injectTrackerController(instance, trackerControllerProvider.get());
    injectLocalizer(instance, localizerProvider.get());
    injectMarket(instance, marketProvider.get());
    injectPdfNavigationPage(instance, pdfNavigationPageProvider.get());
  }

  public static void injectTrackerController(WalletPromoCodeFragment instance,
      TrackerController trackerController) {
    instance.trackerController = trackerController;
  }

  public static void injectLocalizer(WalletPromoCodeFragment instance,
      GetLocalizablesInterface localizer) {
    instance.localizer = localizer;
  }

  /**
   * Overwrites the fragment's market without any check; passing null leaves the field null.
   */
  public static void injectMarket(WalletPromoCodeFragment instance, Market market) {
    instance.market = market;
  }

  public static void injectPdfNavigationPage(WalletPromoCodeFragment instance,
      Page<PdfNavigationModel> pdfNavigationPage) {
    instance.pdfNavigationPage = pdfNavigationPage;
  }
}
