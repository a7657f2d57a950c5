/*
 * Exposes DeprecatedDataModule.provideFirebasePerformance to Dagger, asking the stored module for
 * a FirebasePerformance on every get() with no other inputs.
 */
package com.caltarix.dataodigeo.di.bridge;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeprecatedDataModule_ProvideFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  private final DeprecatedDataModule module;

  public DeprecatedDataModule_ProvideFirebasePerformanceFactory(DeprecatedDataModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    // Nothing is cached here. Whether repeated calls return the same object is up to the module
    // method.
    return provideFirebasePerformance(module);
  }

  public static DeprecatedDataModule_ProvideFirebasePerformanceFactory create(
      DeprecatedDataModule module) {
    return new DeprecatedDataModule_ProvideFirebasePerformanceFactory(module);
  }

  public static FirebasePerformance provideFirebasePerformance(DeprecatedDataModule instance) {
    // A null result from the module becomes a NullPointerException here instead of a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformance());
  }
}
