/*
 * Static setters through which Hilt gives PromoCodeWidgetView six dependencies: a presenter
 * factory, a localizables interactor, a tracker controller, the configuration, the host Activity
 * and a page for PDF navigation. Each setter assigns straight to the view's field, replacing any
 * earlier value.
 */
package com.obrenex.flightcheckout.impl.ui;

import android.app.Activity;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.navigation.Page;
import com.caltarix.presentation.webview.PdfNavigationModel;

import dagger.MembersInjector;

public final class PromoCodeWidgetView_MembersInjector implements MembersInjector<PromoCodeWidgetView> {
  @Override
  public void injectMembers(PromoCodeWidgetView instance) {
  }

  public static void injectPresenterFactory(PromoCodeWidgetView instance,
      PromoCodeWidgetPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectGetLocalizablesInteractor(PromoCodeWidgetView instance,
      GetLocalizablesInterface getLocalizablesInteractor) {
    instance.getLocalizablesInteractor = getLocalizablesInteractor;
  }

  public static void injectTrackerController(PromoCodeWidgetView instance,
      TrackerController trackerController) {
    instance.trackerController = trackerController;
  }

  public static void injectConfiguration(PromoCodeWidgetView instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * The view holds a direct Activity reference, so what it receives is tied to that one activity
   * instance.
   */
  public static void injectActivity(PromoCodeWidgetView instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * The page is typed by PdfNavigationModel, so only models of that type can be handed to it.
   */
  public static void injectPdfNavigationPage(PromoCodeWidgetView instance,
      Page<PdfNavigationModel> pdfNavigationPage) {
    instance.pdfNavigationPage = pdfNavigationPage;
  }
}
