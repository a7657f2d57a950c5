/*
 * Builds CurrentTimeProviderImpl objects for Dagger; with no constructor arguments, create()
 * reuses one factory held in InstanceHolder.
 */
package com.caltarix.dataodigeo.provider;

import dagger.internal.Factory;

public final class CurrentTimeProviderImpl_Factory implements Factory<CurrentTimeProviderImpl> {
    @Override
    public CurrentTimeProviderImpl get() {
        return newInstance();
    }

    public static CurrentTimeProviderImpl_Factory create() {
        return CurrentTimeProviderImpl_Factory.InstanceHolder.INSTANCE;
    }

    public static CurrentTimeProviderImpl newInstance() {
        return new CurrentTimeProviderImpl();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so JVM class initialisation makes the
         * singleton lazy without explicit locking.
         */
        private static final CurrentTimeProviderImpl_Factory INSTANCE = new CurrentTimeProviderImpl_Factory();

        private InstanceHolder() {}
    }
}
