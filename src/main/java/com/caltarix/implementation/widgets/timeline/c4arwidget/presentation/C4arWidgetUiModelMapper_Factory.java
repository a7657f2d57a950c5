/*
 * Builds C4arWidgetUiModelMapper objects for Dagger from four providers: a CMS source, a resources
 * source, and the shared timeline mappers for the base widget view and the all-selected view. The
 * factory holds providers rather than values, so construction stays lazy until get runs. get then
 * resolves all four in parameter order and delegates to newInstance, which is the only place that
 * calls the mapper constructor.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation;

import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.cms.C4arWidgetCMSSource;
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.resources.C4arWidgetResourcesSource;
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class C4arWidgetUiModelMapper_Factory implements Factory<C4arWidgetUiModelMapper> {
  private final Provider<C4arWidgetCMSSource> cmsSourceProvider;

  private final Provider<C4arWidgetResourcesSource> resourcesSourceProvider;

  private final Provider<BaseWidgetViewUiModelMapper> baseWidgetViewUiModelMapperProvider;

  private final Provider<AllSelectedViewUiModelMapper> allSelectedViewUiModelMapperProvider;

  public C4arWidgetUiModelMapper_Factory(Provider<C4arWidgetCMSSource> cmsSourceProvider,
      Provider<C4arWidgetResourcesSource> resourcesSourceProvider,
      Provider<BaseWidgetViewUiModelMapper> baseWidgetViewUiModelMapperProvider,
      Provider<AllSelectedViewUiModelMapper> allSelectedViewUiModelMapperProvider) {
    this.cmsSourceProvider = cmsSourceProvider;
    this.resourcesSourceProvider = resourcesSourceProvider;
    this.baseWidgetViewUiModelMapperProvider = baseWidgetViewUiModelMapperProvider;
    this.allSelectedViewUiModelMapperProvider = allSelectedViewUiModelMapperProvider;
  }

  @Override
  public C4arWidgetUiModelMapper get() {
    // Every call builds a new mapper. The four providers are read left to right, and a provider
    // that throws stops the call before any mapper is created.
    return newInstance(cmsSourceProvider.get(), resourcesSourceProvider.get(), baseWidgetViewUiModelMapperProvider.get(), allSelectedViewUiModelMapperProvider.get());
  }

  public static C4arWidgetUiModelMapper_Factory create(Provider<C4arWidgetCMSSource> cmsSourceProvider,
      Provider<C4arWidgetResourcesSource> resourcesSourceProvider,
      Provider<BaseWidgetViewUiModelMapper> baseWidgetViewUiModelMapperProvider,
      Provider<AllSelectedViewUiModelMapper> allSelectedViewUiModelMapperProvider) {
    return new C4arWidgetUiModelMapper_Factory(cmsSourceProvider, resourcesSourceProvider, baseWidgetViewUiModelMapperProvider, allSelectedViewUiModelMapperProvider);
  }

  public static C4arWidgetUiModelMapper newInstance(C4arWidgetCMSSource cmsSource,
      C4arWidgetResourcesSource resourcesSource,
      BaseWidgetViewUiModelMapper baseWidgetViewUiModelMapper,
      AllSelectedViewUiModelMapper allSelectedViewUiModelMapper) {
    // Callers that already hold the four collaborators can use this method directly instead of
    // going through providers.
    return new C4arWidgetUiModelMapper(cmsSource, resourcesSource, baseWidgetViewUiModelMapper, allSelectedViewUiModelMapper);
  }
}
