/*
 * Static setters through which Hilt hands PaymentFormWidgetView its eight dependencies, from
 * request validation and market data to a presenter factory. Each setter assigns its argument
 * straight to the matching field, so those fields cannot be private. A later call overwrites the
 * earlier value with no null check.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.obrenex.flightcheckout.impl.ui.model.BlockingBinsMessageUiMapper;
import com.caltarix.domain.adapter.ExposedIsEligibleForSubscriptionInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.ui.view.RequestValidationHandler;

import dagger.MembersInjector;

public final class PaymentFormWidgetView_MembersInjector implements MembersInjector<PaymentFormWidgetView> {
  @Override
  public void injectMembers(PaymentFormWidgetView instance) {
  }

  /**
   * No setter depends on another, so they can run in any order.
   */
  public static void injectRequestValidationHandler(PaymentFormWidgetView instance,
      RequestValidationHandler requestValidationHandler) {
    instance.requestValidationHandler = requestValidationHandler;
  }

  /**
   * The view stores the Market instance itself rather than a provider, so it keeps whatever value
   * was passed at injection time.
   */
  public static void injectMarket(PaymentFormWidgetView instance, Market market) {
    instance.market = market;
  }

  public static void injectLocalizable(PaymentFormWidgetView instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }

  public static void injectBlockingBinsMessageUiMapper(PaymentFormWidgetView instance,
      BlockingBinsMessageUiMapper blockingBinsMessageUiMapper) {
    instance.blockingBinsMessageUiMapper = blockingBinsMessageUiMapper;
  }

  public static void injectTrackerController(PaymentFormWidgetView instance,
      TrackerController trackerController) {
    instance.trackerController = trackerController;
  }

  public static void injectDateHelper(PaymentFormWidgetView instance, DateHelperInterface dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectExposedIsEligibleForSubscriptionInteractor(
      PaymentFormWidgetView instance,
      ExposedIsEligibleForSubscriptionInteractor exposedIsEligibleForSubscriptionInteractor) {
    instance.exposedIsEligibleForSubscriptionInteractor = exposedIsEligibleForSubscriptionInteractor;
  }

  /**
   * The factory type is nested in PaymentFormWidgetPresenter, and the view receives that factory
   * rather than a presenter instance.
   */
  public static void injectPresenterFactory(PaymentFormWidgetView instance,
      PaymentFormWidgetPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
