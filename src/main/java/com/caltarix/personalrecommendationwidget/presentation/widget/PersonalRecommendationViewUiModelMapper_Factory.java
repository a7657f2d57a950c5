/*
 * Supplies PersonalRecommendationViewUiModelMapper instances whose only dependency is a
 * PillViewUiModelMapper. get reads the pill mapper from its provider and passes it to newInstance,
 * which calls the mapper constructor. No instance is kept, so each get call builds a new mapper.
 */
package com.caltarix.personalrecommendationwidget.presentation.widget;

import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalRecommendationViewUiModelMapper_Factory implements Factory<PersonalRecommendationViewUiModelMapper> {
  private final Provider<PillViewUiModelMapper> pillViewUiModelMapperProvider;

  public PersonalRecommendationViewUiModelMapper_Factory(
      Provider<PillViewUiModelMapper> pillViewUiModelMapperProvider) {
    this.pillViewUiModelMapperProvider = pillViewUiModelMapperProvider;
  }

  @Override
  public PersonalRecommendationViewUiModelMapper get() {
    // The provider is read on each call, not once at construction, so a provider that hands out
    // fresh values gives each mapper its own pill mapper.
    return newInstance(pillViewUiModelMapperProvider.get());
  }

  public static PersonalRecommendationViewUiModelMapper_Factory create(
      Provider<PillViewUiModelMapper> pillViewUiModelMapperProvider) {
    return new PersonalRecommendationViewUiModelMapper_Factory(pillViewUiModelMapperProvider);
  }

  public static PersonalRecommendationViewUiModelMapper newInstance(
      PillViewUiModelMapper pillViewUiModelMapper) {
    return new PersonalRecommendationViewUiModelMapper(pillViewUiModelMapper);
  }
}
