/*
 * Exposes DeprecatedDataModule.provideAppEventsLogger to Dagger as a Factory of AppEventsLogger.
 * get() resolves a Context from its provider and hands it, together with the stored module, to the
 * static provideAppEventsLogger, which calls the module method.
 */
package com.caltarix.dataodigeo.di.bridge;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeprecatedDataModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final DeprecatedDataModule module;

  private final Provider<Context> contextProvider;

  public DeprecatedDataModule_ProvideAppEventsLoggerFactory(DeprecatedDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(module, contextProvider.get());
  }

  public static DeprecatedDataModule_ProvideAppEventsLoggerFactory create(
      DeprecatedDataModule module, Provider<Context> contextProvider) {
    return new DeprecatedDataModule_ProvideAppEventsLoggerFactory(module, contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(DeprecatedDataModule instance,
      Context context) {
    // Fails with a NullPointerException if the module returns null, so injection sites never
    // receive a null logger.
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventsLogger(context));
  }
}
