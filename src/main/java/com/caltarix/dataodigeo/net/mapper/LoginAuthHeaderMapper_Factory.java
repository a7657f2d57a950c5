/*
 * Supplies LoginAuthHeaderMapper objects to Dagger through a factory with no dependencies, so one
 * shared factory, created lazily in InstanceHolder, serves all callers of create().
 */
package com.caltarix.dataodigeo.net.mapper;

import dagger.internal.Factory;

public final class LoginAuthHeaderMapper_Factory implements Factory<LoginAuthHeaderMapper> {
    @Override
    public LoginAuthHeaderMapper get() {
        // Each call returns a new mapper; nothing is cached.
        return newInstance();
    }

    public static LoginAuthHeaderMapper_Factory create() {
        return LoginAuthHeaderMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static LoginAuthHeaderMapper newInstance() {
        return new LoginAuthHeaderMapper();
    }

    public static final class InstanceHolder {
        private static final LoginAuthHeaderMapper_Factory INSTANCE = new LoginAuthHeaderMapper_Factory();

        private InstanceHolder() {}
    }
}
