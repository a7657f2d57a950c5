/*
 * Exposes the module's thread executor as a Dagger Factory. Both get() and the static
 * provideThreadExecutor end in DeprecatedDataModule.provideThreadExecutor, whose result must not
 * be null.
 */
package com.caltarix.dataodigeo.di.bridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class DeprecatedDataModule_ProvideThreadExecutorFactory implements Factory<ExecutorService> {
  private final DeprecatedDataModule module;

  public DeprecatedDataModule_ProvideThreadExecutorFactory(DeprecatedDataModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    // Each call reaches the module again, so whether one executor is shared depends on the module
    // or on a scope outside this factory.
    return provideThreadExecutor(module);
  }

  public static DeprecatedDataModule_ProvideThreadExecutorFactory create(
      DeprecatedDataModule module) {
    return new DeprecatedDataModule_ProvideThreadExecutorFactory(module);
  }

  public static ExecutorService provideThreadExecutor(DeprecatedDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideThreadExecutor());
  }
}
