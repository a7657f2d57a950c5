/*
 * Supplies a Store<Boolean> binding by asking WidgetsPrimeModule to build it from a
 * PreferencesController and a Gson. Both inputs are pulled from their providers each time get()
 * runs. The static create method wires the module and the two providers once. The static provide
 * method is the one place the module method is called, so a null result fails here rather than
 * later where the store is injected.
 */
package com.caltarix.implementation.di;

import com.google.gson.Gson;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetsPrimeModule_ProvideWasPaypalSubscriptionAddedFactory implements Factory<Store<Boolean>> {
  private final WidgetsPrimeModule module;

  private final Provider<PreferencesController> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  public WidgetsPrimeModule_ProvideWasPaypalSubscriptionAddedFactory(WidgetsPrimeModule module,
      Provider<PreferencesController> preferencesControllerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Store<Boolean> get() {
    return provideWasPaypalSubscriptionAdded(module, preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static WidgetsPrimeModule_ProvideWasPaypalSubscriptionAddedFactory create(
      WidgetsPrimeModule module, Provider<PreferencesController> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    return new WidgetsPrimeModule_ProvideWasPaypalSubscriptionAddedFactory(module, preferencesControllerProvider, gsonProvider);
  }

  public static Store<Boolean> provideWasPaypalSubscriptionAdded(WidgetsPrimeModule instance,
      PreferencesController preferencesController, Gson gson) {
    // checkNotNullFromProvides throws if the module method returns null, because a Dagger provides
    // binding must not yield null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideWasPaypalSubscriptionAdded(preferencesController, gson));
  }
}
