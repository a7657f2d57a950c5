/*
 * Creates AddAncillariesNetController objects for Dagger from a ServiceProvider and a
 * HeaderHelperInterface. The factory stores one Provider for each; get() resolves both and hands
 * them to newInstance, the single place the constructor is called.
 */
package com.caltarix.dataodigeo.shoppingbasket;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAncillariesNetController_Factory implements Factory<AddAncillariesNetController> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<HeaderHelperInterface> headerHelperProvider;

    public AddAncillariesNetController_Factory(Provider<ServiceProvider> serviceProvider,
            Provider<HeaderHelperInterface> headerHelperProvider) {
        this.serviceProvider = serviceProvider;
        this.headerHelperProvider = headerHelperProvider;
    }

    @Override
    public AddAncillariesNetController get() {
        // A new controller is produced on every call.
        return newInstance(serviceProvider.get(), headerHelperProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the dependency-free factories that share one
     * instance, because each factory carries its own providers.
     */
    public static AddAncillariesNetController_Factory create(Provider<ServiceProvider> serviceProvider,
            Provider<HeaderHelperInterface> headerHelperProvider) {
        return new AddAncillariesNetController_Factory(serviceProvider, headerHelperProvider);
    }

    public static AddAncillariesNetController newInstance(ServiceProvider serviceProvider,
            HeaderHelperInterface headerHelper) {
        return new AddAncillariesNetController(serviceProvider, headerHelper);
    }
}
