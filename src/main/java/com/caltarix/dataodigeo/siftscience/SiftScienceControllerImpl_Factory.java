/*
 * Creates SiftScienceControllerImpl objects for Dagger from a Context reached through an injected
 * Provider; get() resolves the Context and forwards it to newInstance.
 */
package com.caltarix.dataodigeo.siftscience;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiftScienceControllerImpl_Factory implements Factory<SiftScienceControllerImpl> {
    private final Provider<Context> contextProvider;

    public SiftScienceControllerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SiftScienceControllerImpl get() {
        return newInstance(contextProvider.get());
    }

    /**
     * Each call wraps the given provider in a new factory; no Context is fetched until get() runs.
     */
    public static SiftScienceControllerImpl_Factory create(Provider<Context> contextProvider) {
        return new SiftScienceControllerImpl_Factory(contextProvider);
    }

    public static SiftScienceControllerImpl newInstance(Context context) {
        return new SiftScienceControllerImpl(context);
    }
}
