/*
 * Registers seven view models with Hilt through two maps keyed by the same classes: KeyModule puts
 * a boolean entry under each class, and BindsModule puts under that same class either a
 * ready-built ViewModel or, for PaypalStandaloneWidgetViewModel and C4arWidgetViewModel, the
 * assisted factory that makes one. Each class in one map has its matching entry in the other, so a
 * new view model needs both, with the same @LazyClassKey class. Keys from @LazyClassKey are class
 * names, so no view-model class is loaded until it is looked up.
 */
package com.caltarix.app.android.lib;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.WebCookiesInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWebViewViewModel;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWebViewViewModel_Factory;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWebViewViewModel_HiltModules;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetViewModel;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetViewModelFactory;
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetViewModel_HiltModules;
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arConfirmationModalViewModel;
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arConfirmationModalViewModel_Factory;
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetViewModel;
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetViewModelFactory;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.tracking.C4arWidgetTrackerController;
import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider;
import com.obrenex.lib.checkout.impl.domain.CheckUserPaymentInteractionOutcomeUseCase;
import com.obrenex.lib.checkout.api.domain.LogUserPaymentInteractionEventUseCase;
import com.obrenex.lib.checkout.impl.ui.CheckoutRedirectViewModel;
import com.obrenex.lib.checkout.impl.ui.CheckoutRedirectViewModel_HiltModules$KeyModule;
import com.obrenex.lib.checkout.impl.ui.CheckoutWebViewViewModel;
import com.obrenex.lib.checkout.impl.ui.CheckoutWebViewViewModel_HiltModules$KeyModule;
import com.obrenex.lib.checkout.impl.ui.OldExternalPaymentViewModel;
import com.obrenex.lib.checkout.impl.wallet.WalletController;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The checkout library's and the membership widgets' view models, as Hilt registers them: their
 * keys in the activity-retained component and their bindings (or, for the ones made with an assisted
 * factory, the factory) in the view-model component.
 */
public final class CheckoutPrimeViewModelModules {
  private CheckoutPrimeViewModelModules() {
  }

  /**
   * The order of these methods has no effect, since every entry lands in the map under its own
   * class key; declaring a key twice would be a duplicate map binding, which Dagger rejects.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutRedirectViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean checkoutRedirect() {
      // The value is whatever CheckoutRedirectViewModel_HiltModules$KeyModule.provide() returns,
      // so this entry follows that class's own key module rather than a literal.
      return CheckoutRedirectViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean checkoutWebView() {
      return CheckoutWebViewViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(OldExternalPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean oldExternalPayment() {
      // Unlike the entries that call a KeyModule.provide(), this one, like the two C4ar keys
      // below, is the literal true.
      return true;
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaypalStandaloneWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean paypalStandaloneWebView() {
      return PaypalStandaloneWebViewViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaypalStandaloneWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean paypalStandaloneWidget() {
      return PaypalStandaloneWidgetViewModel_HiltModules.KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(C4arWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean c4arWidget() {
      // This key pairs with the assisted-map entry c4arWidget in BindsModule, not with a ViewModel
      // binding.
      return true;
    }

    @Provides
    @IntoMap
    @LazyClassKey(C4arConfirmationModalViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean c4arConfirmationModal() {
      return true;
    }
  }

  /**
   * These providers carry no scope, so Dagger runs the method each time the entry is requested;
   * keeping one instance for a screen is left to the ViewModelStore that holds the returned view
   * model.
   */
  @Module
  public static final class BindsModule {
    private BindsModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutRedirectViewModel.class)
    @HiltViewModelMap
    static ViewModel checkoutRedirect(SavedStateHandle savedStateHandle, WalletController walletController) {
      // The SavedStateHandle is the one Hilt makes for this view model, so values kept in it
      // belong to this instance and are restored with it after process death.
      return new CheckoutRedirectViewModel(savedStateHandle, walletController);
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutWebViewViewModel.class)
    @HiltViewModelMap
    static ViewModel checkoutWebView(SavedStateHandle savedStateHandle, ABTestController abTestController,
        CrashlyticsController crashlyticsController, LogUserPaymentInteractionEventUseCase log,
        CheckUserPaymentInteractionOutcomeUseCase checkOutcome) {
      return new CheckoutWebViewViewModel(savedStateHandle, abTestController, crashlyticsController, log, checkOutcome);
    }

    @Provides
    @IntoMap
    @LazyClassKey(OldExternalPaymentViewModel.class)
    @HiltViewModelMap
    static ViewModel oldExternalPayment(SavedStateHandle savedStateHandle, ABTestController abTestController,
        PaymentCmsProvider cms, CheckUserPaymentInteractionOutcomeUseCase checkOutcome) {
      // Gets the same CheckUserPaymentInteractionOutcomeUseCase type as CheckoutWebViewViewModel,
      // plus a PaymentCmsProvider, but no logging use case and no crash controller.
      return new OldExternalPaymentViewModel(savedStateHandle, abTestController, cms, checkOutcome);
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaypalStandaloneWebViewViewModel.class)
    @HiltViewModelMap
    static ViewModel paypalStandaloneWebView(GetLocalizablesInterface localizables, WebCookiesInteractor cookies,
        Store<Boolean> wasPaypalSubscriptionAdded) {
      // The Store<Boolean> is matched by its type alone, with no qualifier, so it is whichever
      // single Store<Boolean> binding the graph holds.
      return PaypalStandaloneWebViewViewModel_Factory.newInstance(localizables, cookies, wasPaypalSubscriptionAdded);
    }

    @Provides
    @IntoMap
    @LazyClassKey(C4arConfirmationModalViewModel.class)
    @HiltViewModelMap
    static ViewModel c4arConfirmationModal(C4arWidgetTrackerController tracker) {
      return C4arConfirmationModalViewModel_Factory.newInstance(tracker);
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaypalStandaloneWidgetViewModel.class)
    @HiltViewModelAssistedMap
    static Object paypalStandaloneWidget(PaypalStandaloneWidgetViewModelFactory factory) {
      // The factory is returned as it is, typed Object as the assisted map requires; the view
      // model itself is built later, when the caller passes its runtime arguments to this factory.
      return factory;
    }

    @Provides
    @IntoMap
    @LazyClassKey(C4arWidgetViewModel.class)
    @HiltViewModelAssistedMap
    static Object c4arWidget(C4arWidgetViewModelFactory factory) {
      return factory;
    }
  }
}
