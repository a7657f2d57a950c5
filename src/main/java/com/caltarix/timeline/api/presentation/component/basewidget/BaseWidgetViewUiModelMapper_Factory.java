/*
 * Builds a BaseWidgetViewUiModelMapper from five other UI model mappers: informative, retailing,
 * pill, additional subtitle and footer. Each one is reached through its own Provider. create
 * stores the five providers. get resolves all five and hands them to newInstance, which calls the
 * constructor. The mapper is assembled from smaller per-component mappers, and this factory fixes
 * the order in which they are passed.
 */
package com.caltarix.timeline.api.presentation.component.basewidget;

import com.caltarix.timeline.api.presentation.component.additionalsubtitle.AdditionalSubtitleViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.basewidgetfooter.BaseWidgetFooterViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.informative.InformativeViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.retailing.RetailingViewUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseWidgetViewUiModelMapper_Factory implements Factory<BaseWidgetViewUiModelMapper> {
  /**
   * Each provider is kept unresolved until get runs, so building the factory never creates any
   * mapper.
   */
  private final Provider<InformativeViewUiModelMapper> informativeViewUiModelMapperProvider;

  private final Provider<RetailingViewUiModelMapper> retailingViewUiModelMapperProvider;

  private final Provider<PillViewUiModelMapper> pillViewUiModelMapperProvider;

  private final Provider<AdditionalSubtitleViewUiModelMapper> additionalSubtitleViewUiModelMapperProvider;

  private final Provider<BaseWidgetFooterViewUiModelMapper> baseWidgetFooterViewUiModelMapperProvider;

  public BaseWidgetViewUiModelMapper_Factory(
      Provider<InformativeViewUiModelMapper> informativeViewUiModelMapperProvider,
      Provider<RetailingViewUiModelMapper> retailingViewUiModelMapperProvider,
      Provider<PillViewUiModelMapper> pillViewUiModelMapperProvider,
      Provider<AdditionalSubtitleViewUiModelMapper> additionalSubtitleViewUiModelMapperProvider,
      Provider<BaseWidgetFooterViewUiModelMapper> baseWidgetFooterViewUiModelMapperProvider) {
    this.informativeViewUiModelMapperProvider = informativeViewUiModelMapperProvider;
    this.retailingViewUiModelMapperProvider = retailingViewUiModelMapperProvider;
    this.pillViewUiModelMapperProvider = pillViewUiModelMapperProvider;
    this.additionalSubtitleViewUiModelMapperProvider = additionalSubtitleViewUiModelMapperProvider;
    this.baseWidgetFooterViewUiModelMapperProvider = baseWidgetFooterViewUiModelMapperProvider;
  }

  @Override
  public BaseWidgetViewUiModelMapper get() {
    // All five providers are queried on every call, in constructor order. A failure in any one of
    // them propagates out of get, and no partial mapper is returned. The footer mapper's factory
    // hands out new instances from newInstance, so a provider backed by it would give each
    // BaseWidgetViewUiModelMapper its own footer mapper.
    return newInstance(informativeViewUiModelMapperProvider.get(), retailingViewUiModelMapperProvider.get(), pillViewUiModelMapperProvider.get(), additionalSubtitleViewUiModelMapperProvider.get(), baseWidgetFooterViewUiModelMapperProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get, so providers that are not ready yet
   * can be passed here safely.
   */
  public static BaseWidgetViewUiModelMapper_Factory create(
      Provider<InformativeViewUiModelMapper> informativeViewUiModelMapperProvider,
      Provider<RetailingViewUiModelMapper> retailingViewUiModelMapperProvider,
      Provider<PillViewUiModelMapper> pillViewUiModelMapperProvider,
      Provider<AdditionalSubtitleViewUiModelMapper> additionalSubtitleViewUiModelMapperProvider,
      Provider<BaseWidgetFooterViewUiModelMapper> baseWidgetFooterViewUiModelMapperProvider) {
    return new BaseWidgetViewUiModelMapper_Factory(informativeViewUiModelMapperProvider, retailingViewUiModelMapperProvider, pillViewUiModelMapperProvider, additionalSubtitleViewUiModelMapperProvider, baseWidgetFooterViewUiModelMapperProvider);
  }

  /**
   * Parameter order must match the BaseWidgetViewUiModelMapper constructor exactly. Several
   * parameters are mapper types, so swapping two of the same type would compile only if the types
   * matched, but the five types here are distinct.
   */
  public static BaseWidgetViewUiModelMapper newInstance(
      InformativeViewUiModelMapper informativeViewUiModelMapper,
      RetailingViewUiModelMapper retailingViewUiModelMapper,
      PillViewUiModelMapper pillViewUiModelMapper,
      AdditionalSubtitleViewUiModelMapper additionalSubtitleViewUiModelMapper,
      BaseWidgetFooterViewUiModelMapper baseWidgetFooterViewUiModelMapper) {
    return new BaseWidgetViewUiModelMapper(informativeViewUiModelMapper, retailingViewUiModelMapper, pillViewUiModelMapper, additionalSubtitleViewUiModelMapper, baseWidgetFooterViewUiModelMapper);
  }
}
