/*
 * Builds a FirebasePerformanceAdapter around a FirebasePerformance taken from a Provider: get()
 * pulls the dependency and hands it to newInstance, which calls the adapter constructor.
 */
package com.caltarix.injector.adapter.onboarding;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebasePerformanceAdapter_Factory implements Factory<FirebasePerformanceAdapter> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public FirebasePerformanceAdapter_Factory(Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public FirebasePerformanceAdapter get() {
    // The provider is read on each call, not in the constructor, so every get() yields a new
    // adapter wrapping whatever FirebasePerformance the provider returns at that moment.
    return newInstance(firebasePerformanceProvider.get());
  }

  public static FirebasePerformanceAdapter_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new FirebasePerformanceAdapter_Factory(firebasePerformanceProvider);
  }

  public static FirebasePerformanceAdapter newInstance(FirebasePerformance firebasePerformance) {
    return new FirebasePerformanceAdapter(firebasePerformance);
  }
}
