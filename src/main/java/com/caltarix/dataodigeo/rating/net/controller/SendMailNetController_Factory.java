/*
 * Builds SendMailNetController objects for Dagger from a ServiceProvider and a
 * HeaderHelperInterface, each reached through its own Provider. The factory keeps both providers
 * and, on get(), resolves them and passes the results to newInstance, which can also be called
 * directly when the dependencies are already at hand.
 */
package com.caltarix.dataodigeo.rating.net.controller;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMailNetController_Factory implements Factory<SendMailNetController> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<HeaderHelperInterface> headerHelperProvider;

    public SendMailNetController_Factory(Provider<ServiceProvider> serviceProvider,
            Provider<HeaderHelperInterface> headerHelperProvider) {
        this.serviceProvider = serviceProvider;
        this.headerHelperProvider = headerHelperProvider;
    }

    @Override
    public SendMailNetController get() {
        // Both providers are resolved on every call, left to right, so each controller receives
        // whatever instances those providers return at that moment.
        return newInstance(serviceProvider.get(), headerHelperProvider.get());
    }

    public static SendMailNetController_Factory create(Provider<ServiceProvider> serviceProvider,
            Provider<HeaderHelperInterface> headerHelperProvider) {
        return new SendMailNetController_Factory(serviceProvider, headerHelperProvider);
    }

    public static SendMailNetController newInstance(ServiceProvider serviceProvider,
            HeaderHelperInterface headerHelper) {
        return new SendMailNetController(serviceProvider, headerHelper);
    }
}
