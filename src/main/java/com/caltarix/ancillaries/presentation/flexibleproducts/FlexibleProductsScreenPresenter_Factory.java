/*
 * Supplies FlexibleProductsScreenPresenter instances from sixteen providers. They cover the
 * shopping cart (read, add, remove and insurance update), flexible product selection, CMS content,
 * tracking, crash reporting, insurance availability, the market, a cart price function and a
 * coroutine dispatcher. The constructor and create only store the providers. get() resolves every
 * provider at that moment and forwards the values to newInstance, which calls the presenter
 * constructor, so each get() builds a new presenter. The constructor, create, get() and
 * newInstance share one argument order, and it must match the presenter constructor.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts;

import com.caltarix.ancillaries.domain.interactor.flexibleproducts.GetFlexibleProductsSelectionInteractor;
import com.caltarix.ancillaries.domain.interactor.flexibleproducts.SaveInsurancesShownInteractor;
import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor;
import com.caltarix.ancillaries.domain.interactor.travelinsurance.UpdateShoppingCartInsuranceFapiInteractor;
import com.caltarix.ancillaries.presentation.flexibleproducts.cms.FlexibleProductCmsProvider;
import com.caltarix.ancillaries.presentation.flexibleproducts.tracker.FlexibleProductsTracker;
import com.caltarix.ancillaries.presentation.view.flexibleproducts.domainevents.FlexibleProductsDomainEventsTracking;
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor;
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.insurances.GetLocalAvailableInsurancesInteractor;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Factory so the injection graph can use this class as a provider of the presenter. The
 * class holds only final provider fields and no other state.
 */
public final class FlexibleProductsScreenPresenter_Factory implements Factory<FlexibleProductsScreenPresenter> {
    /**
     * Fields are declared alphabetically and each is assigned by name in the constructor.
     * Reordering these declarations is harmless, but the parameter order in the methods below is
     * not.
     */
    private final Provider<AddProductsToShoppingCartInteractor> addProductsToShoppingCartInteractorProvider;
    private final Provider<FlexibleProductCmsProvider> cmsProvider;
    private final Provider<CrashlyticsController> crashlyticsControllerProvider;
    private final Provider<FlexibleProductsAllowedFilter> flexibleProductsAllowedFilterProvider;
    private final Provider<FlexibleProductsDomainEventsTracking> domainEventsTrackingProvider;
    /**
     * Supplies a Kotlin function from Step to Double instead of an interactor class. The ? super
     * Step wildcard accepts a function written for Step or any supertype of it, and the presenter
     * receives it as getFilteredShoppingCartPrice.
     */
    private final Provider<Function1<? super Step, Double>> getFilteredShoppingCartPriceInteractorProvider;
    private final Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider;
    private final Provider<GetFlexibleProductsSelectionInteractor> getFlexibleProductsSelectionInteractorProvider;
    private final Provider<GetLocalAvailableInsurancesInteractor> getLocalAvailableInsurancesInteractorProvider;
    /**
     * Provides the CoroutineDispatcher handed to the presenter as main. Which dispatcher this is
     * depends on the binding, not on this class.
     */
    private final Provider<CoroutineDispatcher> mainProvider;
    /**
     * The market is also obtained through a provider, so it is requested on each get() instead of
     * being captured when this factory is created.
     */
    private final Provider<Market> marketProvider;
    private final Provider<PricingBreakdownModeRepository> pricingBreakdownModeRepositoryProvider;
    private final Provider<RemoveProductsFromShoppingCartInteractor> removeProductsFromShoppingCartInteractorProvider;
    private final Provider<SaveInsurancesShownInteractor> saveInsurancesShownInteractorProvider;
    private final Provider<FlexibleProductsTracker> trackerProvider;
    private final Provider<UpdateShoppingCartInsuranceFapiInteractor> updateShoppingCartInsuranceFapiInteractorProvider;

    /**
     * Stores the sixteen providers without calling any of them, so building this factory creates
     * no dependencies. The order starts with the pricing breakdown repository and ends with the
     * dispatcher, and it is repeated in create, get() and newInstance.
     */
    public FlexibleProductsScreenPresenter_Factory(Provider<PricingBreakdownModeRepository> pricingBreakdownModeRepositoryProvider, Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider, Provider<AddProductsToShoppingCartInteractor> addProductsToShoppingCartInteractorProvider, Provider<RemoveProductsFromShoppingCartInteractor> removeProductsFromShoppingCartInteractorProvider, Provider<GetFlexibleProductsSelectionInteractor> getFlexibleProductsSelectionInteractorProvider, Provider<FlexibleProductCmsProvider> cmsProvider, Provider<FlexibleProductsTracker> trackerProvider, Provider<CrashlyticsController> crashlyticsControllerProvider, Provider<SaveInsurancesShownInteractor> saveInsurancesShownInteractorProvider, Provider<GetLocalAvailableInsurancesInteractor> getLocalAvailableInsurancesInteractorProvider, Provider<UpdateShoppingCartInsuranceFapiInteractor> updateShoppingCartInsuranceFapiInteractorProvider, Provider<FlexibleProductsAllowedFilter> flexibleProductsAllowedFilterProvider, Provider<FlexibleProductsDomainEventsTracking> domainEventsTrackingProvider, Provider<Market> marketProvider, Provider<Function1<? super Step, Double>> getFilteredShoppingCartPriceInteractorProvider, Provider<CoroutineDispatcher> mainProvider) {
        this.pricingBreakdownModeRepositoryProvider = pricingBreakdownModeRepositoryProvider;
        this.getCurrentShoppingCartInteractorProvider = getCurrentShoppingCartInteractorProvider;
        this.addProductsToShoppingCartInteractorProvider = addProductsToShoppingCartInteractorProvider;
        this.removeProductsFromShoppingCartInteractorProvider = removeProductsFromShoppingCartInteractorProvider;
        this.getFlexibleProductsSelectionInteractorProvider = getFlexibleProductsSelectionInteractorProvider;
        this.cmsProvider = cmsProvider;
        this.trackerProvider = trackerProvider;
        this.crashlyticsControllerProvider = crashlyticsControllerProvider;
        this.saveInsurancesShownInteractorProvider = saveInsurancesShownInteractorProvider;
        this.getLocalAvailableInsurancesInteractorProvider = getLocalAvailableInsurancesInteractorProvider;
        this.updateShoppingCartInsuranceFapiInteractorProvider = updateShoppingCartInsuranceFapiInteractorProvider;
        this.flexibleProductsAllowedFilterProvider = flexibleProductsAllowedFilterProvider;
        this.domainEventsTrackingProvider = domainEventsTrackingProvider;
        this.marketProvider = marketProvider;
        this.getFilteredShoppingCartPriceInteractorProvider = getFilteredShoppingCartPriceInteractorProvider;
        // This last assignment stores the dispatcher. After the constructor returns, every field
        // is final and never changes.
        this.mainProvider = mainProvider;
    }

    @Override
    public FlexibleProductsScreenPresenter get() {
        // Arguments are evaluated left to right, so the providers run in constructor order, from
        // the pricing breakdown repository to the main dispatcher. An exception from any of them
        // stops the chain and no presenter is produced. Nothing is cached here, so two get() calls
        // request every dependency twice.
        return newInstance(this.pricingBreakdownModeRepositoryProvider.get(), this.getCurrentShoppingCartInteractorProvider.get(), this.addProductsToShoppingCartInteractorProvider.get(), this.removeProductsFromShoppingCartInteractorProvider.get(), this.getFlexibleProductsSelectionInteractorProvider.get(), this.cmsProvider.get(), this.trackerProvider.get(), this.crashlyticsControllerProvider.get(), this.saveInsurancesShownInteractorProvider.get(), this.getLocalAvailableInsurancesInteractorProvider.get(), this.updateShoppingCartInsuranceFapiInteractorProvider.get(), this.flexibleProductsAllowedFilterProvider.get(), this.domainEventsTrackingProvider.get(), this.marketProvider.get(), this.getFilteredShoppingCartPriceInteractorProvider.get(), this.mainProvider.get());
    }

    /**
     * Static entry point for the graph that only wraps the providers. Each of the sixteen
     * parameters has a distinct type, so passing them out of order fails to compile instead of
     * silently wiring in the wrong dependency.
     */
    public static FlexibleProductsScreenPresenter_Factory create(Provider<PricingBreakdownModeRepository> pricingBreakdownModeRepositoryProvider, Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider, Provider<AddProductsToShoppingCartInteractor> addProductsToShoppingCartInteractorProvider, Provider<RemoveProductsFromShoppingCartInteractor> removeProductsFromShoppingCartInteractorProvider, Provider<GetFlexibleProductsSelectionInteractor> getFlexibleProductsSelectionInteractorProvider, Provider<FlexibleProductCmsProvider> cmsProvider, Provider<FlexibleProductsTracker> trackerProvider, Provider<CrashlyticsController> crashlyticsControllerProvider, Provider<SaveInsurancesShownInteractor> saveInsurancesShownInteractorProvider, Provider<GetLocalAvailableInsurancesInteractor> getLocalAvailableInsurancesInteractorProvider, Provider<UpdateShoppingCartInsuranceFapiInteractor> updateShoppingCartInsuranceFapiInteractorProvider, Provider<FlexibleProductsAllowedFilter> flexibleProductsAllowedFilterProvider, Provider<FlexibleProductsDomainEventsTracking> domainEventsTrackingProvider, Provider<Market> marketProvider, Provider<Function1<? super Step, Double>> getFilteredShoppingCartPriceInteractorProvider, Provider<CoroutineDispatcher> mainProvider) {
        return new FlexibleProductsScreenPresenter_Factory(pricingBreakdownModeRepositoryProvider, getCurrentShoppingCartInteractorProvider, addProductsToShoppingCartInteractorProvider, removeProductsFromShoppingCartInteractorProvider, getFlexibleProductsSelectionInteractorProvider, cmsProvider, trackerProvider, crashlyticsControllerProvider, saveInsurancesShownInteractorProvider, getLocalAvailableInsurancesInteractorProvider, updateShoppingCartInsuranceFapiInteractorProvider, flexibleProductsAllowedFilterProvider, domainEventsTrackingProvider, marketProvider, getFilteredShoppingCartPriceInteractorProvider, mainProvider);
    }

    /**
     * Builds the presenter straight from resolved values, bypassing the providers, and this is
     * also how get() finishes. Callers that already hold the dependencies must use the same
     * sixteen-argument order.
     */
    public static FlexibleProductsScreenPresenter newInstance(PricingBreakdownModeRepository pricingBreakdownModeRepository, GetCurrentShoppingCartInteractor getCurrentShoppingCartInteractor, AddProductsToShoppingCartInteractor addProductsToShoppingCartInteractor, RemoveProductsFromShoppingCartInteractor removeProductsFromShoppingCartInteractor, GetFlexibleProductsSelectionInteractor getFlexibleProductsSelectionInteractor, FlexibleProductCmsProvider cmsProvider, FlexibleProductsTracker tracker, CrashlyticsController crashlyticsController, SaveInsurancesShownInteractor saveInsurancesShownInteractor, GetLocalAvailableInsurancesInteractor getLocalAvailableInsurancesInteractor, UpdateShoppingCartInsuranceFapiInteractor updateShoppingCartInsuranceFapiInteractor, FlexibleProductsAllowedFilter flexibleProductsAllowedFilter, FlexibleProductsDomainEventsTracking domainEventsTracking, Market market, Function1<? super Step, Double> getFilteredShoppingCartPrice, CoroutineDispatcher main) {
        // Hands the arguments over unchanged. The parameter named cmsProvider is the resolved
        // FlexibleProductCmsProvider, not a javax Provider, even though it shares the field's
        // name.
        return new FlexibleProductsScreenPresenter(pricingBreakdownModeRepository, getCurrentShoppingCartInteractor, addProductsToShoppingCartInteractor, removeProductsFromShoppingCartInteractor, getFlexibleProductsSelectionInteractor, cmsProvider, tracker, crashlyticsController, saveInsurancesShownInteractor, getLocalAvailableInsurancesInteractor, updateShoppingCartInsuranceFapiInteractor, flexibleProductsAllowedFilter, domainEventsTracking, market, getFilteredShoppingCartPrice, main);
    }
}
