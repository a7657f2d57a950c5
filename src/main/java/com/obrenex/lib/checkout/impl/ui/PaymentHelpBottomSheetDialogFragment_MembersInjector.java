/*
 * Holds one provider for each injected field of PaymentHelpBottomSheetDialogFragment. When
 * injectMembers runs, it takes an instance from each provider and writes it straight into the
 * fragment. This must happen before onViewCreated reads those fields; otherwise the lateinit
 * properties throw on first access.
 */
package com.obrenex.lib.checkout.impl.ui;

import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of PaymentHelpBottomSheetDialogFragment from their providers.
 */
public final class PaymentHelpBottomSheetDialogFragment_MembersInjector implements MembersInjector<PaymentHelpBottomSheetDialogFragment> {
  private final Provider<PaymentCmsProvider> paymentCmsProviderProvider;
  private final Provider<TrackerController> trackerControllerProvider;

  public PaymentHelpBottomSheetDialogFragment_MembersInjector(
      Provider<PaymentCmsProvider> paymentCmsProviderProvider,
      Provider<TrackerController> trackerControllerProvider) {
    this.paymentCmsProviderProvider = paymentCmsProviderProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PaymentHelpBottomSheetDialogFragment> create(
      Provider<PaymentCmsProvider> paymentCmsProviderProvider,
      Provider<TrackerController> trackerControllerProvider) {
    return new PaymentHelpBottomSheetDialogFragment_MembersInjector(paymentCmsProviderProvider, trackerControllerProvider);
  }

  @Override
  public void injectMembers(PaymentHelpBottomSheetDialogFragment instance) {
    // Each get() is called at injection time: the CMS provider first, then the tracker. Whether an
    // instance is new or shared is up to the provider.
    injectPaymentCmsProvider(instance, paymentCmsProviderProvider.get());
    injectTrackerController(instance, trackerControllerProvider.get());
  }

  public static void injectPaymentCmsProvider(PaymentHelpBottomSheetDialogFragment instance,
      PaymentCmsProvider paymentCmsProvider) {
    // Assigns the property directly, which works only because the fragment's lateinit var is not
    // private.
    instance.paymentCmsProvider = paymentCmsProvider;
  }

  public static void injectTrackerController(PaymentHelpBottomSheetDialogFragment instance,
      TrackerController trackerController) {
    instance.trackerController = trackerController;
  }
}
