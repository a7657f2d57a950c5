/*
 * Exposes DeprecatedDataModule.provideMembershipPerksSources to Dagger, producing a list of Source
 * objects keyed by String that yield a Result of MembershipPerks. Each get() resolves a
 * PreferencesControllerInterface, then a Gson. It calls the module method with those two values
 * and the stored module.
 */
package com.caltarix.dataodigeo.di.bridge;

import com.google.gson.Gson;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.data.entity.MembershipPerks;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.legacy.repositories.Source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeprecatedDataModule_ProvideMembershipPerksSourcesFactory implements Factory<List<Source<String, Result<MembershipPerks>>>> {
  private final DeprecatedDataModule module;

  private final Provider<PreferencesControllerInterface> preferencesControllerProvider;

  /**
   * The Gson is resolved on every get(), so each list is built with whatever instance the provider
   * returns at that moment.
   */
  private final Provider<Gson> gsonProvider;

  public DeprecatedDataModule_ProvideMembershipPerksSourcesFactory(DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached here. Repeated calls invoke the module method again and may return a
   * different list object.
   */
  @Override
  public List<Source<String, Result<MembershipPerks>>> get() {
    return provideMembershipPerksSources(module, preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static DeprecatedDataModule_ProvideMembershipPerksSourcesFactory create(
      DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    return new DeprecatedDataModule_ProvideMembershipPerksSourcesFactory(module, preferencesControllerProvider, gsonProvider);
  }

  public static List<Source<String, Result<MembershipPerks>>> provideMembershipPerksSources(
      DeprecatedDataModule instance, PreferencesControllerInterface preferencesController,
      Gson gson) {
    // Null from the module raises a NullPointerException; an empty list is accepted as is.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipPerksSources(preferencesController, gson));
  }
}
