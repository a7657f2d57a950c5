package com.caltarix.app.android.lib;

import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetViewModel;
import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetViewModelFactory;
import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetViewModel_HiltModules;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The trip area's view models, as Hilt registers them: their keys in the activity-retained
 * component and, for the ones built with an assisted factory (withCreationCallback), the factory in
 * the view-model component.
 */
public final class TripViewModelModules {
  private TripViewModelModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedbackWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean feedbackWidget() {
      return FeedbackWidgetViewModel_HiltModules.KeyModule.provide();
    }
  }

  @Module
  public static final class BindsModule {
    private BindsModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedbackWidgetViewModel.class)
    @HiltViewModelAssistedMap
    static Object feedbackWidget(FeedbackWidgetViewModelFactory factory) {
      return factory;
    }
  }
}
