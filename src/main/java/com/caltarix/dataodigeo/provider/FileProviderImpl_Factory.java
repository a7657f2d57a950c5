/*
 * Creates FileProviderImpl objects for Dagger from a Context obtained through an injected
 * Provider, which the factory stores and resolves on every get().
 */
package com.caltarix.dataodigeo.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileProviderImpl_Factory implements Factory<FileProviderImpl> {
    private final Provider<Context> contextProvider;

    public FileProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FileProviderImpl get() {
        // Resolving here rather than in the constructor defers the Context lookup until an object
        // is actually needed.
        return newInstance(contextProvider.get());
    }

    public static FileProviderImpl_Factory create(Provider<Context> contextProvider) {
        return new FileProviderImpl_Factory(contextProvider);
    }

    public static FileProviderImpl newInstance(Context context) {
        return new FileProviderImpl(context);
    }
}
