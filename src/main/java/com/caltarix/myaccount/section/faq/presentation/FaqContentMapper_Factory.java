/*
 * Builds FaqContentMapper objects for Dagger from two injected providers. get() pulls a
 * localizables source and an A/B test controller from those providers and hands both to
 * newInstance, which calls the mapper's constructor. create wraps the two providers in a new
 * factory, and newInstance lets callers that already hold both dependencies skip the providers.
 */
package com.caltarix.myaccount.section.faq.presentation;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqContentMapper_Factory implements Factory<FaqContentMapper> {
    private final Provider<GetLocalizablesInterface> localizablesProvider;

    private final Provider<ABTestController> abTestControllerProvider;

    public FaqContentMapper_Factory(Provider<GetLocalizablesInterface> localizablesProvider,
            Provider<ABTestController> abTestControllerProvider) {
        this.localizablesProvider = localizablesProvider;
        this.abTestControllerProvider = abTestControllerProvider;
    }

    @Override
    public FaqContentMapper get() {
        // Each call asks both providers again and builds a new mapper, so whether the two
        // dependencies are shared depends on how those providers are scoped.
        return newInstance(localizablesProvider.get(), abTestControllerProvider.get());
    }

    public static FaqContentMapper_Factory create(Provider<GetLocalizablesInterface> localizablesProvider,
            Provider<ABTestController> abTestControllerProvider) {
        return new FaqContentMapper_Factory(localizablesProvider, abTestControllerProvider);
    }

    public static FaqContentMapper newInstance(GetLocalizablesInterface localizables,
            ABTestController abTestController) {
        return new FaqContentMapper(localizables, abTestController);
    }
}
