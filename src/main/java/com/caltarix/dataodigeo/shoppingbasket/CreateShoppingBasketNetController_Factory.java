/*
 * Produces CreateShoppingBasketNetController objects for Dagger, combining a ServiceProvider and a
 * HeaderHelperInterface obtained through stored Providers. Control runs from get(), which resolves
 * both providers, into newInstance, which calls the two-argument constructor; create() only wraps
 * the providers in a new factory.
 */
package com.caltarix.dataodigeo.shoppingbasket;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateShoppingBasketNetController_Factory implements Factory<CreateShoppingBasketNetController> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<HeaderHelperInterface> headerHelperProvider;

    public CreateShoppingBasketNetController_Factory(Provider<ServiceProvider> serviceProvider,
            Provider<HeaderHelperInterface> headerHelperProvider) {
        this.serviceProvider = serviceProvider;
        this.headerHelperProvider = headerHelperProvider;
    }

    @Override
    public CreateShoppingBasketNetController get() {
        // Nothing is cached: two calls yield two controllers, and each call triggers one get() on
        // each provider.
        return newInstance(serviceProvider.get(), headerHelperProvider.get());
    }

    public static CreateShoppingBasketNetController_Factory create(Provider<ServiceProvider> serviceProvider,
            Provider<HeaderHelperInterface> headerHelperProvider) {
        return new CreateShoppingBasketNetController_Factory(serviceProvider, headerHelperProvider);
    }

    /**
     * Lets callers that already hold both dependencies build a controller without any Provider.
     */
    public static CreateShoppingBasketNetController newInstance(ServiceProvider serviceProvider,
            HeaderHelperInterface headerHelper) {
        return new CreateShoppingBasketNetController(serviceProvider, headerHelper);
    }
}
