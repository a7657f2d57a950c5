/*
 * Creates FeedbackTimestampsRepositoryImpl objects for Dagger by pairing a PreferencesController
 * with a Gson instance, each taken from its own provider. get() resolves both providers and
 * delegates to newInstance, the one place the constructor is called, and create just stores the
 * two providers in a new factory.
 */
package com.caltarix.mytripdetails.data.repository;

import com.google.gson.Gson;
import com.caltarix.data.storage.PreferencesController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackTimestampsRepositoryImpl_Factory implements Factory<FeedbackTimestampsRepositoryImpl> {
  private final Provider<PreferencesController> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  public FeedbackTimestampsRepositoryImpl_Factory(
      Provider<PreferencesController> preferencesControllerProvider, Provider<Gson> gsonProvider) {
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeedbackTimestampsRepositoryImpl get() {
    // The providers are resolved in argument order, preferences first and then Gson, on every
    // call, so each get() yields a separate repository object.
    return newInstance(preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static FeedbackTimestampsRepositoryImpl_Factory create(
      Provider<PreferencesController> preferencesControllerProvider, Provider<Gson> gsonProvider) {
    return new FeedbackTimestampsRepositoryImpl_Factory(preferencesControllerProvider, gsonProvider);
  }

  public static FeedbackTimestampsRepositoryImpl newInstance(
      PreferencesController preferencesController, Gson gson) {
    return new FeedbackTimestampsRepositoryImpl(preferencesController, gson);
  }
}
