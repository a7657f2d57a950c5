package com.caltarix.app.android.lib;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.bookingflow.interactor.GetTotalLeftTicketsInteractor;
import com.caltarix.domain.bookingflow.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.entities.Configuration;
import com.obrenex.flightcheckout.api.tracker.ExternalFlightCheckoutTracker;
import com.obrenex.flightcheckout.impl.data.PromoCodeRepository;
import com.obrenex.flightcheckout.impl.domain.FlightCheckoutUseCase;
import com.obrenex.flightcheckout.impl.domain.GetPricingBreakdownElementUseCase;
import com.obrenex.flightcheckout.impl.domain.GetPromoCodeUseCase;
import com.obrenex.flightcheckout.impl.domain.GetVoucherUseCase;
import com.obrenex.flightcheckout.impl.domain.IsInvoiceAvailableForMarketUseCase;
import com.obrenex.flightcheckout.impl.net.WalletCreditDataSource;
import com.obrenex.flightcheckout.impl.tracker.FlightCheckoutTracker;
import com.obrenex.flightcheckout.impl.ui.DynamicMessageViewModel;
import com.obrenex.flightcheckout.impl.ui.DynamicMessageViewModel_HiltModules$KeyModule;
import com.obrenex.flightcheckout.impl.ui.FlightCheckoutViewModel;
import com.obrenex.flightcheckout.impl.ui.FlightCheckoutViewModel_HiltModules$KeyModule;
import com.obrenex.flightcheckout.impl.ui.InvoiceDetailsViewModel;
import com.obrenex.flightcheckout.impl.ui.InvoiceDetailsViewModel_HiltModules$KeyModule;
import com.obrenex.flightcheckout.impl.ui.PricingBreakdownViewModel;
import com.obrenex.flightcheckout.impl.ui.PricingBreakdownViewModel_HiltModules$KeyModule;
import com.obrenex.flightcheckout.impl.ui.RepricingViewModel;
import com.obrenex.flightcheckout.impl.ui.RepricingViewModel_HiltModules$KeyModule;
import com.obrenex.flightcheckout.impl.ui.WalletPromoCodeViewModel;
import com.obrenex.flightcheckout.impl.ui.WalletPromoCodeViewModel_HiltModules$KeyModule;
import com.obrenex.flightcheckout.impl.ui.WalletVoucherConditionViewModel;
import com.obrenex.flightcheckout.impl.ui.WalletVoucherConditionViewModel_HiltModules$KeyModule;
import com.obrenex.flightcheckout.impl.ui.WalletVoucherViewModel;
import com.obrenex.flightcheckout.impl.ui.WalletVoucherViewModel_HiltModules$KeyModule;
import com.obrenex.flightcheckout.impl.ui.WalletVoucherWidgetViewModel;
import com.obrenex.flightcheckout.impl.ui.WalletVoucherWidgetViewModel_HiltModules$KeyModule;
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownMapper;
import com.obrenex.flightcheckout.impl.ui.model.UserInteractionMapper;
import com.obrenex.flightcheckout.impl.ui.validator.Validator;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The payment page's view models, as Hilt registers them: their keys in the activity-retained
 * component (from their committed key modules) and their bindings in the view-model component.
 */
public final class FlightCheckoutViewModelModules {
  private FlightCheckoutViewModelModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicMessageViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean dynamicMessage() {
      return DynamicMessageViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlightCheckoutViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean flightCheckout() {
      return FlightCheckoutViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvoiceDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean invoiceDetails() {
      return InvoiceDetailsViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(PricingBreakdownViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean pricingBreakdown() {
      return PricingBreakdownViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(RepricingViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean repricing() {
      return RepricingViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletPromoCodeViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean walletPromoCode() {
      return WalletPromoCodeViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletVoucherConditionViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean walletVoucherCondition() {
      return WalletVoucherConditionViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletVoucherViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean walletVoucher() {
      return WalletVoucherViewModel_HiltModules$KeyModule.provide();
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletVoucherWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean walletVoucherWidget() {
      return WalletVoucherWidgetViewModel_HiltModules$KeyModule.provide();
    }
  }

  @Module
  public static final class BindsModule {
    private BindsModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicMessageViewModel.class)
    @HiltViewModelMap
    static ViewModel dynamicMessage(TrackerController trackerController) {
      return new DynamicMessageViewModel(trackerController);
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlightCheckoutViewModel.class)
    @HiltViewModelMap
    static ViewModel flightCheckout(FlightCheckoutUseCase useCase, WalletCreditDataSource walletCredit,
        BookingFlowRepository bookingFlowRepository, @IoDispatcher CoroutineDispatcher io,
        ShoppingCartRepository shoppingCartRepository, FlightCheckoutTracker tracker,
        Set<ExternalFlightCheckoutTracker> externalTrackers, UserInteractionMapper userInteractionMapper,
        TrackerController trackerController, Configuration configuration,
        IsInvoiceAvailableForMarketUseCase isInvoiceAvailable, GetLocalizablesInterface localizables) {
      return new FlightCheckoutViewModel(useCase, walletCredit, bookingFlowRepository, io, shoppingCartRepository, tracker, externalTrackers,
        userInteractionMapper, trackerController, configuration, isInvoiceAvailable, localizables);
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvoiceDetailsViewModel.class)
    @HiltViewModelMap
    static ViewModel invoiceDetails(SavedStateHandle savedStateHandle, Validator validator,
        TrackerController trackerController) {
      return new InvoiceDetailsViewModel(savedStateHandle, validator, trackerController);
    }

    @Provides
    @IntoMap
    @LazyClassKey(PricingBreakdownViewModel.class)
    @HiltViewModelMap
    static ViewModel pricingBreakdown(ExposedGetPrimeMembershipStatusInteractor primeMembershipStatus,
        GetPricingBreakdownElementUseCase getElements, PricingBreakdownMapper mapper,
        TrackerController trackerController, Configuration configuration, GetLocalizablesInterface localizables) {
      return new PricingBreakdownViewModel(primeMembershipStatus, getElements, mapper, trackerController, configuration,
        localizables);
    }

    @Provides
    @IntoMap
    @LazyClassKey(RepricingViewModel.class)
    @HiltViewModelMap
    static ViewModel repricing(ShoppingCartRepository shoppingCartRepository,
        TrackerController trackerController, SavedStateHandle savedStateHandle,
        GetTravellersSummaryInfoInteractor travellersSummary, GetTotalLeftTicketsInteractor totalLeftTickets,
        Configuration configuration) {
      return new RepricingViewModel(shoppingCartRepository, trackerController, savedStateHandle, travellersSummary,
        totalLeftTickets, configuration);
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletPromoCodeViewModel.class)
    @HiltViewModelMap
    static ViewModel walletPromoCode(GetPromoCodeUseCase getPromoCode, GetLocalizablesInterface localizables,
        TrackerController trackerController, PromoCodeRepository promoCodeRepository) {
      return new WalletPromoCodeViewModel(getPromoCode, localizables, trackerController, promoCodeRepository);
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletVoucherConditionViewModel.class)
    @HiltViewModelMap
    static ViewModel walletVoucherCondition(GetLocalizablesInterface localizables,
        ShoppingCartRepository shoppingCartRepository, GetVoucherUseCase getVoucher, SavedStateHandle savedStateHandle) {
      return new WalletVoucherConditionViewModel(localizables, shoppingCartRepository, getVoucher, savedStateHandle);
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletVoucherViewModel.class)
    @HiltViewModelMap
    static ViewModel walletVoucher(PromoCodeRepository promoCodeRepository,
        TrackerController trackerController, ShoppingCartRepository shoppingCartRepository, GetVoucherUseCase getVoucher) {
      return new WalletVoucherViewModel(promoCodeRepository, trackerController, shoppingCartRepository, getVoucher);
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletVoucherWidgetViewModel.class)
    @HiltViewModelMap
    static ViewModel walletVoucherWidget(PromoCodeRepository promoCodeRepository,
        TrackerController trackerController, ShoppingCartRepository shoppingCartRepository, GetVoucherUseCase getVoucher) {
      return new WalletVoucherWidgetViewModel(promoCodeRepository, trackerController, shoppingCartRepository, getVoucher);
    }
  }
}
