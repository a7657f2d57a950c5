/*
 * Registers the personal recommendation view model with Hilt's view-model lookup through two map
 * entries under the same lazy class key. KeyModule adds the class to the key set that Hilt checks
 * before creating a view model. BindsModule maps that class to its assisted factory, which Hilt
 * hands to the creation callback. Both entries must use the same class key, or Hilt cannot pair
 * the key with the factory.
 */
package com.caltarix.app.android.lib;

import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationViewModel;
import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationViewModelFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The view models of the trip details screen's cards, as Hilt registers them: the personal
 * recommendation's, built with its assisted factory (hiltViewModel's creationCallback).
 */
public final class TripDetailsViewModelModules {
  /**
   * This class only groups the two modules and is never instantiated.
   */
  private TripDetailsViewModelModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map key is what Hilt reads here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PersonalRecommendationViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean personalRecommendation() {
      return true;
    }
  }

  @Module
  public static final class BindsModule {
    private BindsModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalRecommendationViewModel.class)
    @HiltViewModelAssistedMap
    static Object personalRecommendation(PersonalRecommendationViewModelFactory factory) {
      // The assisted map is typed by Object, so the factory is returned without a cast, and it is
      // cast back when a creation callback asks for it.
      return factory;
    }
  }
}
