/*
 * Builds CarsWidgetViewModel instances that need a widget id known only at runtime as well as
 * injected dependencies. The five providers are held until get(widgetId) is called. get then
 * resolves each provider and passes the results, together with the id, to newInstance, which calls
 * the view model constructor. Unlike the other factories, this class does not implement Factory,
 * because its get takes an argument.
 */
package com.caltarix.vehiclerental.implementation.legacy.presentation;

import android.app.Activity;

import com.caltarix.domain.deeplinks.CarParams;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.GetCarsWidgetUseCase;
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.TrackCarsAppearanceUseCase;
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.TrackCarsClickUseCase;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class CarsWidgetViewModel_Factory {
  private final Provider<GetCarsWidgetUseCase> getCarsWidgetUseCaseProvider;

  private final Provider<TrackCarsAppearanceUseCase> trackCarsAppearanceUseCaseProvider;

  private final Provider<TrackCarsClickUseCase> trackCarsClickUseCaseProvider;

  private final Provider<BaseWidgetViewUiModelMapper> uiModelMapperProvider;

  /**
   * Yields a function from an Activity to an AutoPage of CarParams; the Activity is supplied by
   * whoever invokes that function, not when the view model is built.
   */
  private final Provider<Function1<Activity, AutoPage<CarParams>>> carsPageProvider;

  public CarsWidgetViewModel_Factory(Provider<GetCarsWidgetUseCase> getCarsWidgetUseCaseProvider,
      Provider<TrackCarsAppearanceUseCase> trackCarsAppearanceUseCaseProvider,
      Provider<TrackCarsClickUseCase> trackCarsClickUseCaseProvider,
      Provider<BaseWidgetViewUiModelMapper> uiModelMapperProvider,
      Provider<Function1<Activity, AutoPage<CarParams>>> carsPageProvider) {
    this.getCarsWidgetUseCaseProvider = getCarsWidgetUseCaseProvider;
    this.trackCarsAppearanceUseCaseProvider = trackCarsAppearanceUseCaseProvider;
    this.trackCarsClickUseCaseProvider = trackCarsClickUseCaseProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.carsPageProvider = carsPageProvider;
  }

  /**
   * widgetId is passed through unchanged and is not checked for null or empty here, so any such
   * check is left to CarsWidgetViewModel.
   */
  public CarsWidgetViewModel get(String widgetId) {
    // Each call resolves all five providers again, so two view models share a use case instance
    // only if that provider is scoped.
    return newInstance(widgetId, getCarsWidgetUseCaseProvider.get(), trackCarsAppearanceUseCaseProvider.get(), trackCarsClickUseCaseProvider.get(), uiModelMapperProvider.get(), carsPageProvider.get());
  }

  public static CarsWidgetViewModel_Factory create(
      Provider<GetCarsWidgetUseCase> getCarsWidgetUseCaseProvider,
      Provider<TrackCarsAppearanceUseCase> trackCarsAppearanceUseCaseProvider,
      Provider<TrackCarsClickUseCase> trackCarsClickUseCaseProvider,
      Provider<BaseWidgetViewUiModelMapper> uiModelMapperProvider,
      Provider<Function1<Activity, AutoPage<CarParams>>> carsPageProvider) {
    return new CarsWidgetViewModel_Factory(getCarsWidgetUseCaseProvider, trackCarsAppearanceUseCaseProvider, trackCarsClickUseCaseProvider, uiModelMapperProvider, carsPageProvider);
  }

  public static CarsWidgetViewModel newInstance(String widgetId,
      GetCarsWidgetUseCase getCarsWidgetUseCase,
      TrackCarsAppearanceUseCase trackCarsAppearanceUseCase,
      TrackCarsClickUseCase trackCarsClickUseCase, BaseWidgetViewUiModelMapper uiModelMapper,
      Function1<Activity, AutoPage<CarParams>> carsPage) {
    // The argument order must match the CarsWidgetViewModel constructor exactly; if that
    // constructor changes, this call, get and create all need the same change.
    return new CarsWidgetViewModel(widgetId, getCarsWidgetUseCase, trackCarsAppearanceUseCase, trackCarsClickUseCase, uiModelMapper, carsPage);
  }
}
