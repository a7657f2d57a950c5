/*
 * Builds a BookingFlowDetailsAncillaryProductsFactoryImpl from eight injected dependencies: four
 * UI model factories, one upsell interactor, two ancillary products and the current shopping cart
 * interactor. The constructor and create only store the providers. get() resolves all eight
 * providers and hands the values to newInstance, which calls the implementation constructor, so
 * each get() yields a new instance. Several arguments share a type, so the position of each
 * argument, not its type, decides which dependency lands in which constructor slot.
 */
package com.caltarix.ancillaries.presentation.bookingflow.details;

import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor;
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct;
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory;
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUpsellInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingFlowDetailsAncillaryProductsFactoryImpl_Factory implements Factory<BookingFlowDetailsAncillaryProductsFactoryImpl> {
    /**
     * Fields are listed alphabetically, while the constructor, create and newInstance take their
     * values in the implementation constructor's order. The assignments match by name, not by
     * position.
     */
    private final Provider<BookingFlowDetailsAncillaryProduct> baggageAssistanceProductProvider;
    private final Provider<BookingFlowDetailsAncillaryUiModelFactory> bundleInTheAppFactoryProvider;
    private final Provider<BookingFlowDetailsAncillaryUpsellInteractor> bundleInTheAppUpgradeInteractorProvider;
    private final Provider<BookingFlowDetailsAncillaryUiModelFactory> farePlusFactoryProvider;
    private final Provider<BookingFlowDetailsAncillaryProduct> fastTrackProductProvider;
    private final Provider<BookingFlowDetailsAncillaryUiModelFactory> flexibleProductsFactoryProvider;
    private final Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider;
    private final Provider<BookingFlowDetailsAncillaryUiModelFactory> insurancesFactoryProvider;

    /**
     * Four parameters share the type BookingFlowDetailsAncillaryUiModelFactory and two share
     * BookingFlowDetailsAncillaryProduct, so swapping two of them still compiles but wires in the
     * wrong factory or product. Keep this order identical to create and newInstance.
     */
    public BookingFlowDetailsAncillaryProductsFactoryImpl_Factory(Provider<BookingFlowDetailsAncillaryUiModelFactory> farePlusFactoryProvider, Provider<BookingFlowDetailsAncillaryUiModelFactory> flexibleProductsFactoryProvider, Provider<BookingFlowDetailsAncillaryUiModelFactory> insurancesFactoryProvider, Provider<BookingFlowDetailsAncillaryUiModelFactory> bundleInTheAppFactoryProvider, Provider<BookingFlowDetailsAncillaryUpsellInteractor> bundleInTheAppUpgradeInteractorProvider, Provider<BookingFlowDetailsAncillaryProduct> baggageAssistanceProductProvider, Provider<BookingFlowDetailsAncillaryProduct> fastTrackProductProvider, Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider) {
        this.farePlusFactoryProvider = farePlusFactoryProvider;
        this.flexibleProductsFactoryProvider = flexibleProductsFactoryProvider;
        this.insurancesFactoryProvider = insurancesFactoryProvider;
        this.bundleInTheAppFactoryProvider = bundleInTheAppFactoryProvider;
        this.bundleInTheAppUpgradeInteractorProvider = bundleInTheAppUpgradeInteractorProvider;
        this.baggageAssistanceProductProvider = baggageAssistanceProductProvider;
        this.fastTrackProductProvider = fastTrackProductProvider;
        this.getCurrentShoppingCartInteractorProvider = getCurrentShoppingCartInteractorProvider;
    }

    @Override
    public BookingFlowDetailsAncillaryProductsFactoryImpl get() {
        // Java evaluates arguments left to right, so the providers are called in parameter order,
        // from the fare plus factory first to the shopping cart interactor last. If any provider
        // throws, the later ones are not called and no instance is built.
        return newInstance(this.farePlusFactoryProvider.get(), this.flexibleProductsFactoryProvider.get(), this.insurancesFactoryProvider.get(), this.bundleInTheAppFactoryProvider.get(), this.bundleInTheAppUpgradeInteractorProvider.get(), this.baggageAssistanceProductProvider.get(), this.fastTrackProductProvider.get(), this.getCurrentShoppingCartInteractorProvider.get());
    }

    /**
     * Static entry point that wraps the providers without resolving any of them. The caller must
     * pass them in the same order as the constructor, because the same-typed slots cannot be told
     * apart by the compiler.
     */
    public static BookingFlowDetailsAncillaryProductsFactoryImpl_Factory create(Provider<BookingFlowDetailsAncillaryUiModelFactory> farePlusFactoryProvider, Provider<BookingFlowDetailsAncillaryUiModelFactory> flexibleProductsFactoryProvider, Provider<BookingFlowDetailsAncillaryUiModelFactory> insurancesFactoryProvider, Provider<BookingFlowDetailsAncillaryUiModelFactory> bundleInTheAppFactoryProvider, Provider<BookingFlowDetailsAncillaryUpsellInteractor> bundleInTheAppUpgradeInteractorProvider, Provider<BookingFlowDetailsAncillaryProduct> baggageAssistanceProductProvider, Provider<BookingFlowDetailsAncillaryProduct> fastTrackProductProvider, Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider) {
        return new BookingFlowDetailsAncillaryProductsFactoryImpl_Factory(farePlusFactoryProvider, flexibleProductsFactoryProvider, insurancesFactoryProvider, bundleInTheAppFactoryProvider, bundleInTheAppUpgradeInteractorProvider, baggageAssistanceProductProvider, fastTrackProductProvider, getCurrentShoppingCartInteractorProvider);
    }

    /**
     * Builds the implementation directly from already resolved dependencies, skipping the
     * providers. get() also ends here, so this method and get() share one argument order.
     */
    public static BookingFlowDetailsAncillaryProductsFactoryImpl newInstance(BookingFlowDetailsAncillaryUiModelFactory farePlusFactory, BookingFlowDetailsAncillaryUiModelFactory flexibleProductsFactory, BookingFlowDetailsAncillaryUiModelFactory insurancesFactory, BookingFlowDetailsAncillaryUiModelFactory bundleInTheAppFactory, BookingFlowDetailsAncillaryUpsellInteractor bundleInTheAppUpgradeInteractor, BookingFlowDetailsAncillaryProduct baggageAssistanceProduct, BookingFlowDetailsAncillaryProduct fastTrackProduct, GetCurrentShoppingCartInteractor getCurrentShoppingCartInteractor) {
        return new BookingFlowDetailsAncillaryProductsFactoryImpl(farePlusFactory, flexibleProductsFactory, insurancesFactory, bundleInTheAppFactory, bundleInTheAppUpgradeInteractor, baggageAssistanceProduct, fastTrackProduct, getCurrentShoppingCartInteractor);
    }
}
