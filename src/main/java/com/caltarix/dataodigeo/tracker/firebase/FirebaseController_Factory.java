/*
 * Builds FirebaseController objects for Dagger. The factory holds one Provider of
 * FirebasePerformance; each get() pulls a value from it and passes it to newInstance, which is the
 * only place that calls the constructor.
 */
package com.caltarix.dataodigeo.tracker.firebase;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseController_Factory implements Factory<FirebaseController> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public FirebaseController_Factory(Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public FirebaseController get() {
    // Nothing is cached here, so every call builds a new controller. Whether the
    // FirebasePerformance is shared depends on the provider passed to create().
    return newInstance(firebasePerformanceProvider.get());
  }

  public static FirebaseController_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new FirebaseController_Factory(firebasePerformanceProvider);
  }

  public static FirebaseController newInstance(FirebasePerformance firebasePerformance) {
    return new FirebaseController(firebasePerformance);
  }
}
