/*
 * Supplies RecentSearchesPreferenceDataSource objects to Dagger, wiring in a
 * PreferencesControllerInterface taken from an injected Provider. get() resolves that provider and
 * delegates to newInstance, which callers already holding a controller may invoke directly.
 */
package com.caltarix.dataodigeo.recentsearches;

import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesPreferenceDataSource_Factory implements Factory<RecentSearchesPreferenceDataSource> {
    /**
     * Held unresolved so the controller is fetched only when a data source is built.
     */
    private final Provider<PreferencesControllerInterface> preferencesControllerProvider;

    public RecentSearchesPreferenceDataSource_Factory(
            Provider<PreferencesControllerInterface> preferencesControllerProvider) {
        this.preferencesControllerProvider = preferencesControllerProvider;
    }

    @Override
    public RecentSearchesPreferenceDataSource get() {
        return newInstance(preferencesControllerProvider.get());
    }

    public static RecentSearchesPreferenceDataSource_Factory create(
            Provider<PreferencesControllerInterface> preferencesControllerProvider) {
        return new RecentSearchesPreferenceDataSource_Factory(preferencesControllerProvider);
    }

    /**
     * Passes the controller straight to the constructor with no checks, so a null argument is not
     * caught here.
     */
    public static RecentSearchesPreferenceDataSource newInstance(
            PreferencesControllerInterface preferencesController) {
        return new RecentSearchesPreferenceDataSource(preferencesController);
    }
}
