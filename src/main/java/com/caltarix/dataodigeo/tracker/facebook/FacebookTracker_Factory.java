/*
 * Builds FacebookTracker objects for Dagger from a FacebookAppEventsLogger obtained through an
 * injected Provider, resolved on each get() and passed to newInstance.
 */
package com.caltarix.dataodigeo.tracker.facebook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookTracker_Factory implements Factory<FacebookTracker> {
    /**
     * Held unresolved, so the logger is fetched only when a tracker is built; each get() asks the
     * provider again.
     */
    private final Provider<FacebookAppEventsLogger> eventsLoggerProvider;

    public FacebookTracker_Factory(Provider<FacebookAppEventsLogger> eventsLoggerProvider) {
        this.eventsLoggerProvider = eventsLoggerProvider;
    }

    @Override
    public FacebookTracker get() {
        return newInstance(eventsLoggerProvider.get());
    }

    public static FacebookTracker_Factory create(Provider<FacebookAppEventsLogger> eventsLoggerProvider) {
        return new FacebookTracker_Factory(eventsLoggerProvider);
    }

    public static FacebookTracker newInstance(FacebookAppEventsLogger facebookAppEventsLogger) {
        return new FacebookTracker(facebookAppEventsLogger);
    }
}
