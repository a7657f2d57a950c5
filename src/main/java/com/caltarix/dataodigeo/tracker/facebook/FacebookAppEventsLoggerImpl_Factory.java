/*
 * Wraps an AppEventsLogger from the Facebook SDK in a FacebookAppEventsLoggerImpl for Dagger. The
 * logger comes from an injected Provider, which get() resolves before calling newInstance;
 * create() and the constructor only store that provider.
 */
package com.caltarix.dataodigeo.tracker.facebook;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAppEventsLoggerImpl_Factory implements Factory<FacebookAppEventsLoggerImpl> {
    private final Provider<AppEventsLogger> appEventsLoggerProvider;

    public FacebookAppEventsLoggerImpl_Factory(Provider<AppEventsLogger> appEventsLoggerProvider) {
        this.appEventsLoggerProvider = appEventsLoggerProvider;
    }

    @Override
    public FacebookAppEventsLoggerImpl get() {
        return newInstance(appEventsLoggerProvider.get());
    }

    public static FacebookAppEventsLoggerImpl_Factory create(
            Provider<AppEventsLogger> appEventsLoggerProvider) {
        return new FacebookAppEventsLoggerImpl_Factory(appEventsLoggerProvider);
    }

    /**
     * Direct route for callers that already hold an AppEventsLogger, bypassing the provider.
     */
    public static FacebookAppEventsLoggerImpl newInstance(AppEventsLogger appEventsLogger) {
        return new FacebookAppEventsLoggerImpl(appEventsLogger);
    }
}
