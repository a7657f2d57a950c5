/*
 * Supplies the list of search sources to the dependency graph by calling
 * DeprecatedDataModule.provideSearchSources with a preferences controller and a Gson instance
 * taken from their providers. The constructor and create() store the module and both providers.
 * get() resolves the providers and passes the values to the static provideSearchSources, which
 * calls the module and rejects a null list.
 */
package com.caltarix.dataodigeo.di.bridge;

import com.google.gson.Gson;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.repositories.legacy.repositories.Source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeprecatedDataModule_ProvideSearchSourcesFactory implements Factory<List<Source<String, Result<Search>>>> {
  private final DeprecatedDataModule module;

  private final Provider<PreferencesControllerInterface> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  public DeprecatedDataModule_ProvideSearchSourcesFactory(DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public List<Source<String, Result<Search>>> get() {
    // Nothing is cached here, so every get() asks both providers again and calls the module method
    // again.
    return provideSearchSources(module, preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static DeprecatedDataModule_ProvideSearchSourcesFactory create(
      DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    return new DeprecatedDataModule_ProvideSearchSourcesFactory(module, preferencesControllerProvider, gsonProvider);
  }

  public static List<Source<String, Result<Search>>> provideSearchSources(
      DeprecatedDataModule instance, PreferencesControllerInterface preferencesController,
      Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null list.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSources(preferencesController, gson));
  }
}
