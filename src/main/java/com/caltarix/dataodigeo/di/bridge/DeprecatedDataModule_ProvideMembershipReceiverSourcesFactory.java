/*
 * Exposes DeprecatedDataModule.provideMembershipReceiverSources to Dagger, supplying a list of
 * Source objects that map a String key to a Result of MembershipReceiver. On each get() the
 * preferences controller and Gson are taken from their providers. They are then passed, with the
 * stored module, to the module method.
 */
package com.caltarix.dataodigeo.di.bridge;

import com.google.gson.Gson;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.entities.prime.MembershipReceiver;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.legacy.repositories.Source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeprecatedDataModule_ProvideMembershipReceiverSourcesFactory implements Factory<List<Source<String, Result<MembershipReceiver>>>> {
  /**
   * The module instance is supplied once at construction and shared by every get(). The two
   * providers are the only other state.
   */
  private final DeprecatedDataModule module;

  private final Provider<PreferencesControllerInterface> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  public DeprecatedDataModule_ProvideMembershipReceiverSourcesFactory(DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public List<Source<String, Result<MembershipReceiver>>> get() {
    return provideMembershipReceiverSources(module, preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static DeprecatedDataModule_ProvideMembershipReceiverSourcesFactory create(
      DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    return new DeprecatedDataModule_ProvideMembershipReceiverSourcesFactory(module, preferencesControllerProvider, gsonProvider);
  }

  /**
   * Static, so code that holds a module, a preferences controller and a Gson can obtain the list
   * without any providers.
   */
  public static List<Source<String, Result<MembershipReceiver>>> provideMembershipReceiverSources(
      DeprecatedDataModule instance, PreferencesControllerInterface preferencesController,
      Gson gson) {
    // A null list from the module fails with a NullPointerException; its contents are not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipReceiverSources(preferencesController, gson));
  }
}
