/*
 * Supplies LastUpdateBookingSharedPreferenceSource instances to Dagger, each built around a single
 * PreferencesControllerInterface. get resolves the one provider and passes the result to
 * newInstance, which calls the constructor; create and the constructor just store the provider.
 */
package com.caltarix.dataodigeo.mytrips.controllers;

import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastUpdateBookingSharedPreferenceSource_Factory implements Factory<LastUpdateBookingSharedPreferenceSource> {
  private final Provider<PreferencesControllerInterface> preferencesControllerProvider;

  public LastUpdateBookingSharedPreferenceSource_Factory(
      Provider<PreferencesControllerInterface> preferencesControllerProvider) {
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  /**
   * Returns a fresh source object on each call; whether those objects share one preferences
   * controller depends on what the provider returns.
   */
  @Override
  public LastUpdateBookingSharedPreferenceSource get() {
    return newInstance(preferencesControllerProvider.get());
  }

  public static LastUpdateBookingSharedPreferenceSource_Factory create(
      Provider<PreferencesControllerInterface> preferencesControllerProvider) {
    return new LastUpdateBookingSharedPreferenceSource_Factory(preferencesControllerProvider);
  }

  public static LastUpdateBookingSharedPreferenceSource newInstance(
      PreferencesControllerInterface preferencesController) {
    return new LastUpdateBookingSharedPreferenceSource(preferencesController);
  }
}
