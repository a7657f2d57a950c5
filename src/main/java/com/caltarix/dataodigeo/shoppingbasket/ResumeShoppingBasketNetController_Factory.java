/*
 * Supplies ResumeShoppingBasketNetController objects to Dagger from a ServiceProvider and a
 * HeaderHelperInterface. Both arrive as Providers kept in final fields; get() resolves them in
 * order and passes the results to newInstance, which invokes the constructor.
 */
package com.caltarix.dataodigeo.shoppingbasket;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeShoppingBasketNetController_Factory implements Factory<ResumeShoppingBasketNetController> {
    /**
     * Despite its name, this field is a Provider of ServiceProvider; calling get() on it yields
     * the ServiceProvider itself.
     */
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<HeaderHelperInterface> headerHelperProvider;

    public ResumeShoppingBasketNetController_Factory(Provider<ServiceProvider> serviceProvider,
            Provider<HeaderHelperInterface> headerHelperProvider) {
        this.serviceProvider = serviceProvider;
        this.headerHelperProvider = headerHelperProvider;
    }

    @Override
    public ResumeShoppingBasketNetController get() {
        return newInstance(serviceProvider.get(), headerHelperProvider.get());
    }

    /**
     * Builds a separate factory per call; the providers are stored, not resolved, at this point.
     */
    public static ResumeShoppingBasketNetController_Factory create(Provider<ServiceProvider> serviceProvider,
            Provider<HeaderHelperInterface> headerHelperProvider) {
        return new ResumeShoppingBasketNetController_Factory(serviceProvider, headerHelperProvider);
    }

    public static ResumeShoppingBasketNetController newInstance(ServiceProvider serviceProvider,
            HeaderHelperInterface headerHelper) {
        return new ResumeShoppingBasketNetController(serviceProvider, headerHelper);
    }
}
