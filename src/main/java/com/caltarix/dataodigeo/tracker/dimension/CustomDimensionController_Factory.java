/*
 * Builds CustomDimensionController objects for Dagger, supplying each with an ABTestHelper from an
 * injected Provider. The factory holds only that provider; get() resolves it and delegates to
 * newInstance.
 */
package com.caltarix.dataodigeo.tracker.dimension;

import com.caltarix.domain.helpers.ABTestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomDimensionController_Factory implements Factory<CustomDimensionController> {
    private final Provider<ABTestHelper> abTestHelperProvider;

    public CustomDimensionController_Factory(Provider<ABTestHelper> abTestHelperProvider) {
        this.abTestHelperProvider = abTestHelperProvider;
    }

    @Override
    public CustomDimensionController get() {
        // The helper is resolved per call, so the controller gets whatever ABTestHelper the
        // provider returns at build time.
        return newInstance(abTestHelperProvider.get());
    }

    public static CustomDimensionController_Factory create(Provider<ABTestHelper> abTestHelperProvider) {
        return new CustomDimensionController_Factory(abTestHelperProvider);
    }

    public static CustomDimensionController newInstance(ABTestHelper abTestHelper) {
        return new CustomDimensionController(abTestHelper);
    }
}
