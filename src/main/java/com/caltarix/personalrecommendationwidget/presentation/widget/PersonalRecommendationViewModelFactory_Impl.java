/*
 * Creates the recommendation view model with a booking id known only at runtime and takes its
 * other three dependencies from injected providers. The constructor is marked for injection, so
 * the graph supplies the providers and callers pass only the id to create.
 */
package com.caltarix.personalrecommendationwidget.presentation.widget;

import com.caltarix.personalrecommendationwidget.domain.usecase.GetPersonalRecommendationScenarioUseCase;
import com.caltarix.personalrecommendationwidget.domain.usecase.GetPersonalRecommendationWidgetUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PersonalRecommendationViewModelFactory_Impl implements PersonalRecommendationViewModelFactory {
  private final Provider<GetPersonalRecommendationScenarioUseCase> scenarioProvider;

  private final Provider<GetPersonalRecommendationWidgetUseCase> widgetProvider;

  private final Provider<PersonalRecommendationViewUiModelMapper> mapperProvider;

  @Inject
  public PersonalRecommendationViewModelFactory_Impl(
      Provider<GetPersonalRecommendationScenarioUseCase> scenarioProvider,
      Provider<GetPersonalRecommendationWidgetUseCase> widgetProvider,
      Provider<PersonalRecommendationViewUiModelMapper> mapperProvider) {
    this.scenarioProvider = scenarioProvider;
    this.widgetProvider = widgetProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PersonalRecommendationViewModel create(String bookingId) {
    // Each call to create asks every provider again rather than reusing instances captured at
    // construction.
    return new PersonalRecommendationViewModel(bookingId, scenarioProvider.get(), widgetProvider.get(), mapperProvider.get());
  }
}
