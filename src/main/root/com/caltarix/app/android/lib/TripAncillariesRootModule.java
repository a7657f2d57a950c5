/*
 * Provides the singleton component's objects behind three booking-funnel screens: the
 * booking-details ancillaries section, the flexible-products step and the ancillaries hub page.
 * The details section's products factory gets two insurance UI-model factories that split
 * insurance types between them through one shared filter. It also takes the baggage-assistance and
 * fast-track products that TripRootModule binds under its named constants. The flexible-products
 * presenter shares one ShoppingCartRepository with its tracker and reads cart prices from it each
 * time it asks. Two bindings leave Dagger and ask the app's Application subclass for its data
 * injector's insurance repositories.
 */
package com.caltarix.app.android.lib;

import android.app.Application;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.ancillaries.data.repository.HubAncillariesRepositoryImpl;
import com.caltarix.ancillaries.domain.interactor.flexibleproducts.GetFlexibleProductsSelectionInteractor;
import com.caltarix.ancillaries.domain.interactor.flexibleproducts.SaveInsurancesShownInteractor;
import com.caltarix.ancillaries.domain.interactor.hubancillaries.AncillariesHubPageInteractor;
import com.caltarix.ancillaries.domain.interactor.hubancillaries.AncillariesHubPageInteractor_Factory;
import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor;
import com.caltarix.ancillaries.domain.interactor.travelinsurance.UpdateShoppingCartInsuranceFapiInteractor;
import com.caltarix.ancillaries.domain.repository.hubancillaries.HubAncillariesRepository;
import com.caltarix.ancillaries.domain.repository.insurances.InsurancesSelectionRepository;
import com.caltarix.ancillaries.presentation.bookingflow.details.BookingFlowDetailsAncillariesSectionPresenter;
import com.caltarix.ancillaries.presentation.bookingflow.details.BookingFlowDetailsAncillariesSectionPresenter_Factory;
import com.caltarix.ancillaries.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductsFactory;
import com.caltarix.ancillaries.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductsFactoryImpl_Factory;
import com.caltarix.ancillaries.presentation.bookingflow.details.FarePlusBookingFlowDetailsAncillaryUiModelFactory;
import com.caltarix.ancillaries.presentation.bookingflow.details.InsurancesBookingFlowDetailsAncillaryUiModelFactory;
import com.caltarix.ancillaries.presentation.flexibleproducts.FlexibleProductsAllowedFilter;
import com.caltarix.ancillaries.presentation.flexibleproducts.FlexibleProductsScreenPresenter;
import com.caltarix.ancillaries.presentation.flexibleproducts.FlexibleProductsScreenPresenter_Factory;
import com.caltarix.ancillaries.presentation.flexibleproducts.cms.FlexibleProductCmsProviderImpl;
import com.caltarix.ancillaries.presentation.flexibleproducts.tracker.FlexibleProductsTrackerImpl;
import com.caltarix.ancillaries.presentation.view.flexibleproducts.domainevents.FlexibleProductsDomainEventsTrackingImpl;
import com.caltarix.bundleintheapp.domain.interactor.BundleInTheAppUpgradeInteractor;
import com.caltarix.bundleintheapp.domain.mapper.BenefitsMapper;
import com.caltarix.bundleintheapp.presentation.bookingflow.details.BundleInTheAppBookingFlowDetailsAncillaryUiModelFactory;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor;
import com.caltarix.domain.bookingflow.interactor.ModifyShoppingCartUseCase;
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.di.common.MainDispatcher;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep;
import com.caltarix.domain.insurances.GetLocalAvailableInsurancesInteractor;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelDynamicHubSkippedStepsInteractor;
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelStepsToSkipInteractor;
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase;
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct;
import com.caltarix.screencapture.ScreenCaptureEventSender;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The booking funnel's ancillaries: the booking-details ancillaries section (its six products), the
 * flexible-products step and the hub page's decision, each through its committed factory. The
 * insurances selected and offered in the funnel are the data layer's, as DataInjector keeps them.
 */
@Module
public final class TripAncillariesRootModule {
  /**
   * Every provider here is static, so Dagger never needs an instance of the module.
   */
  private TripAncillariesRootModule() {
  }

  /** The presenters and the page decision that the funnel's pages (not in the tree) start. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface TripAncillariesEntryPoint {
    /**
     * No binding behind this accessor is scoped, so each call builds a new presenter along with a
     * new products factory.
     */
    BookingFlowDetailsAncillariesSectionPresenter bookingFlowDetailsAncillariesSectionPresenter();

    /**
     * Unscoped as well, so each call returns a presenter with fresh inline collaborators around
     * the shared repositories.
     */
    FlexibleProductsScreenPresenter flexibleProductsScreenPresenter();

    /**
     * Each call builds a new interactor, but all of them share the singleton
     * HubAncillariesRepository.
     */
    AncillariesHubPageInteractor ancillariesHubPageInteractor();
  }

  // The booking-details ancillaries section

  @Provides
  static BookingFlowDetailsAncillariesSectionPresenter bookingFlowDetailsAncillariesSectionPresenter(
      BookingFlowDetailsAncillaryProductsFactory productsFactory) {
    // The presenter gets nothing but the products factory, so every product the section shows
    // comes through that factory.
    return BookingFlowDetailsAncillariesSectionPresenter_Factory.newInstance(productsFactory);
  }

  /** Fare plus, flexible products and insurances show what the cart holds; the bundle offers its upgrade. */
  @Provides
  static BookingFlowDetailsAncillaryProductsFactory bookingFlowDetailsAncillaryProductsFactory(
      GetLocalizablesInterface localizables, Market market, BundleInTheAppUpgradeInteractor bundleUpgrade,
      @Named(TripRootModule.BAGGAGE_ASSISTANCE_PRODUCT) BookingFlowDetailsAncillaryProduct baggageAssistanceProduct,
      @Named(TripRootModule.FAST_TRACK_PRODUCT) BookingFlowDetailsAncillaryProduct fastTrackProduct,
      GetCurrentShoppingCartInteractor getCurrentShoppingCartInteractor) {
    // One filter instance backs both insurance factories: the flexible-products section takes the
    // types for which invoke returns true, and the insurances section takes exactly the rest. For
    // example, a type the filter accepts appears under the flexible-products header and never
    // under the insurances header.
    FlexibleProductsAllowedFilter flexibleProducts = new FlexibleProductsAllowedFilter();
    // The two insurance factories have the same type, so the compiler cannot tell them apart. Only
    // their position in this call decides which section each one fills, and the header string plus
    // the filter predicate are all that distinguishes them. The bundle factory gets its own
    // BenefitsMapper over the same localizables.
    return BookingFlowDetailsAncillaryProductsFactoryImpl_Factory.newInstance(
        new FarePlusBookingFlowDetailsAncillaryUiModelFactory(localizables),
        new InsurancesBookingFlowDetailsAncillaryUiModelFactory(localizables, market,
            "bookingflow_details_flexible_products_header", flexibleProducts::invoke),
        new InsurancesBookingFlowDetailsAncillaryUiModelFactory(localizables, market,
            "bookingflow_details_insurances_header", type -> !flexibleProducts.invoke(type)),
        new BundleInTheAppBookingFlowDetailsAncillaryUiModelFactory(new BenefitsMapper(localizables), localizables),
        bundleUpgrade, baggageAssistanceProduct, fastTrackProduct, getCurrentShoppingCartInteractor);
  }

  /**
   * This takes the bundle package's GetCurrentShoppingCartInteractor, a different class from the
   * ancillaries one used elsewhere in this file. TripRootModule builds both over the same
   * ShoppingCartRepository.
   */
  @Provides
  static BundleInTheAppUpgradeInteractor bundleInTheAppUpgradeInteractor(
      com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor currentCart,
      PricingBreakdownModeRepository pricingBreakdownMode, ModifyShoppingCartUseCase modifyShoppingCart) {
    // Unscoped, so each products factory gets its own upgrade interactor.
    return new BundleInTheAppUpgradeInteractor(currentCart, pricingBreakdownMode, modifyShoppingCart);
  }

  // The flexible-products step

  @Provides
  static InsurancesSelectionRepository insurancesSelectionRepository(Application application) {
    // The cast throws ClassCastException when the running Application is any other class. The
    // instance comes from the data injector, so whether it is shared depends on that injector, not
    // on this unscoped binding.
    return ((CaltarixApp) application).getDependencyInjector().getDataInjector().provideInsurancesSelectionRepository();
  }

  /**
   * Like the selection repository, this reaches outside Dagger through the same Application cast.
   */
  @Provides
  static GetLocalAvailableInsurancesInteractor getLocalAvailableInsurancesInteractor(Application application) {
    // Each request wraps the data injector's local insurances repository in a new interactor.
    return new GetLocalAvailableInsurancesInteractor(
        ((CaltarixApp) application).getDependencyInjector().getDataInjector().provideLocalInsurancesRepository());
  }

  /**
   * The concrete type is bound, and the presenter below asks for it directly, not for an
   * interface.
   */
  @Provides
  static FlexibleProductsTrackerImpl flexibleProductsTracker(TrackerController trackerController,
      ScreenCaptureEventSender screenCaptureEventSender, ShoppingCartRepository shoppingCartRepository) {
    // The tracker reads the same ShoppingCartRepository that the presenter's price lambda reads.
    return new FlexibleProductsTrackerImpl(trackerController, screenCaptureEventSender, shoppingCartRepository);
  }

  /**
   * The presenter's constructor order is long and has several same-typed neighbours, so the
   * arguments below must stay in the order its factory expects.
   */
  @Provides
  static FlexibleProductsScreenPresenter flexibleProductsScreenPresenter(
      PricingBreakdownModeRepository pricingBreakdownMode, GetCurrentShoppingCartInteractor getCurrentShoppingCart,
      AddProductsToShoppingCartInteractor addProducts, RemoveProductsFromShoppingCartInteractor removeProducts,
      InsurancesSelectionRepository selection, GetLocalizablesInterface localizables,
      FlexibleProductsTrackerImpl tracker, CrashlyticsController crashlyticsController,
      GetLocalAvailableInsurancesInteractor availableInsurances, ShoppingCartRepository shoppingCartRepository,
      ModifyShoppingCartUseCase modifyShoppingCart, SendDomainEventUseCase sendDomainEvent, Market market,
      @MainDispatcher CoroutineDispatcher main) {
    // The selection-reading and shown-saving interactors wrap the same
    // InsurancesSelectionRepository, so what one saves the other can see. This
    // FlexibleProductsAllowedFilter is a new instance, separate from the details section's. The
    // price lambda calls obtain() each time it runs, so it reflects the cart at that moment, not
    // the cart that existed when the presenter was built.
    return FlexibleProductsScreenPresenter_Factory.newInstance(pricingBreakdownMode, getCurrentShoppingCart,
        addProducts, removeProducts, new GetFlexibleProductsSelectionInteractor(selection),
        new FlexibleProductCmsProviderImpl(localizables), tracker, crashlyticsController,
        new SaveInsurancesShownInteractor(selection), availableInsurances,
        new UpdateShoppingCartInsuranceFapiInteractor(shoppingCartRepository, pricingBreakdownMode, modifyShoppingCart),
        new FlexibleProductsAllowedFilter(), new FlexibleProductsDomainEventsTrackingImpl(sendDomainEvent), market,
        step -> cartPriceAt(shoppingCartRepository.obtain(), step), main);
  }

  /** The cart's price at a funnel step: its price breakdown's total for that step, or null. */
  private static Double cartPriceAt(ShoppingCart cart, Step step) {
    // With no cart yet there is no price, so the method falls through to null.
    if (cart != null) {
      // The breakdown steps are scanned in order, and the first step that matches and has a total
      // wins.
      for (PricingBreakdownStep breakdown : cart.getPricingBreakdown().getPricingBreakdownSteps()) {
        // The step is compared with ==, so a match needs the identical Step instance. An entry
        // whose total is null is skipped, and the scan goes on. For example, entries [(S, null),
        // (S, 120.5)] for step S yield 120.5.
        if (breakdown.getStep() == step && breakdown.getTotalPrice() != null) {
          // doubleValue() turns whatever numeric type the total has into the Double the
          // presenter's lambda returns.
          return breakdown.getTotalPrice().doubleValue();
        }
      }
    }
    // The result is null when there is no cart, no entry for the step, or no entry for it with a
    // total.
    return null;
  }

  // The hub page's decision

  @Provides
  @Singleton
  static HubAncillariesRepository hubAncillariesRepository(ApolloClient frontEndClient) {
    // Singleton, so one repository over the front-end Apollo client serves every hub-page
    // interactor, and any state it holds is shared among them.
    return new HubAncillariesRepositoryImpl(frontEndClient);
  }

  /**
   * The hub decision combines the A/B controller, the current cart and two smart-funnel step
   * interactors, and its IO dispatcher is passed in for its work off the main thread.
   */
  @Provides
  static AncillariesHubPageInteractor ancillariesHubPageInteractor(ABTestController abTestController,
      @IoDispatcher CoroutineDispatcher ioDispatcher, HubAncillariesRepository repository,
      GetCurrentShoppingCartInteractor getCurrentShoppingCart, GetSmartFunnelStepsToSkipInteractor stepsToSkip,
      GetSmartFunnelDynamicHubSkippedStepsInteractor hubSkippedSteps) {
    // Each request builds a new interactor around the one shared repository.
    return AncillariesHubPageInteractor_Factory.newInstance(abTestController, ioDispatcher, repository,
        getCurrentShoppingCart, stepsToSkip, hubSkippedSteps);
  }
}
