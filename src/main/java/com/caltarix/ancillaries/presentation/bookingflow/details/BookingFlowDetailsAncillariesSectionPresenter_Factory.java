/*
 * Builds a BookingFlowDetailsAncillariesSectionPresenter for dependency injection. create wraps a
 * provider of the ancillary products factory. Each get() call pulls one products factory from that
 * provider and passes it through newInstance to the presenter constructor, so every call returns a
 * new presenter.
 */
package com.caltarix.ancillaries.presentation.bookingflow.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingFlowDetailsAncillariesSectionPresenter_Factory implements Factory<BookingFlowDetailsAncillariesSectionPresenter> {
    private final Provider<BookingFlowDetailsAncillaryProductsFactory> productsFactoryProvider;

    public BookingFlowDetailsAncillariesSectionPresenter_Factory(Provider<BookingFlowDetailsAncillaryProductsFactory> productsFactoryProvider) {
        this.productsFactoryProvider = productsFactoryProvider;
    }

    @Override
    public BookingFlowDetailsAncillariesSectionPresenter get() {
        // The provider is called only here, so the products factory is requested at each get() and
        // not when this factory is built.
        return newInstance(this.productsFactoryProvider.get());
    }

    public static BookingFlowDetailsAncillariesSectionPresenter_Factory create(Provider<BookingFlowDetailsAncillaryProductsFactory> productsFactoryProvider) {
        return new BookingFlowDetailsAncillariesSectionPresenter_Factory(productsFactoryProvider);
    }

    public static BookingFlowDetailsAncillariesSectionPresenter newInstance(BookingFlowDetailsAncillaryProductsFactory productsFactory) {
        return new BookingFlowDetailsAncillariesSectionPresenter(productsFactory);
    }
}
