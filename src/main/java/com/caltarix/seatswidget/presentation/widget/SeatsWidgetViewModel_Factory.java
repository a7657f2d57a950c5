/*
 * Builds SeatsWidgetViewModel instances that need a widget identifier known only at call time.
 * Alongside it come eight dependencies drawn from providers: a use case that loads the seats
 * widget, two UI model mappers, three tracking use cases, and two functions that turn an Activity
 * into a navigation page. The constructor and create only store the providers. get(widgetId)
 * resolves all eight and passes them, with widgetId first, to newInstance, which calls the view
 * model constructor.
 */
package com.caltarix.seatswidget.presentation.widget;

import android.app.Activity;

import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel;
import com.caltarix.seatswidget.domain.usecase.GetSeatsWidgetUseCase;
import com.caltarix.seatswidget.domain.usecase.TrackSeatsAppearanceUseCase;
import com.caltarix.seatswidget.domain.usecase.TrackSeatsClickUseCase;
import com.caltarix.seatswidget.domain.usecase.TrackSeatsInfoCTAClickUseCase;
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

/**
 * Unlike the factories above, this class does not implement Dagger's Factory interface, because
 * its get needs a widgetId argument that the object graph cannot supply. Callers must hold this
 * factory and pass the identifier themselves.
 */
public final class SeatsWidgetViewModel_Factory {
  private final Provider<GetSeatsWidgetUseCase> getSeatsWidgetUseCaseProvider;

  private final Provider<BaseWidgetViewUiModelMapper> baseWidgetViewUiModelMapperProvider;

  private final Provider<AllSelectedViewUiModelMapper> allSelectedViewUiModelMapperProvider;

  private final Provider<TrackSeatsAppearanceUseCase> trackSeatsAppearanceUseCaseProvider;

  private final Provider<TrackSeatsClickUseCase> trackSeatsClickUseCaseProvider;

  private final Provider<TrackSeatsInfoCTAClickUseCase> trackSeatsInfoCTAClickUseCaseProvider;

  /**
   * This provider delivers a function rather than a page: given an Activity it yields a page typed
   * on FlightDetailsPageModel, so no Activity is needed when the view model is built.
   */
  private final Provider<Function1<Activity, Page<FlightDetailsPageModel>>> flightDetailsPageProvider;

  /**
   * The add-seats function returns an AutoPage typed on String instead of a Page, so the two
   * navigation providers differ in type and cannot be swapped in the constructor or create without
   * a compile error.
   */
  private final Provider<Function1<Activity, AutoPage<String>>> addSeatsPageProvider;

  public SeatsWidgetViewModel_Factory(
      Provider<GetSeatsWidgetUseCase> getSeatsWidgetUseCaseProvider,
      Provider<BaseWidgetViewUiModelMapper> baseWidgetViewUiModelMapperProvider,
      Provider<AllSelectedViewUiModelMapper> allSelectedViewUiModelMapperProvider,
      Provider<TrackSeatsAppearanceUseCase> trackSeatsAppearanceUseCaseProvider,
      Provider<TrackSeatsClickUseCase> trackSeatsClickUseCaseProvider,
      Provider<TrackSeatsInfoCTAClickUseCase> trackSeatsInfoCTAClickUseCaseProvider,
      Provider<Function1<Activity, Page<FlightDetailsPageModel>>> flightDetailsPageProvider,
      Provider<Function1<Activity, AutoPage<String>>> addSeatsPageProvider) {
    this.getSeatsWidgetUseCaseProvider = getSeatsWidgetUseCaseProvider;
    this.baseWidgetViewUiModelMapperProvider = baseWidgetViewUiModelMapperProvider;
    this.allSelectedViewUiModelMapperProvider = allSelectedViewUiModelMapperProvider;
    this.trackSeatsAppearanceUseCaseProvider = trackSeatsAppearanceUseCaseProvider;
    this.trackSeatsClickUseCaseProvider = trackSeatsClickUseCaseProvider;
    this.trackSeatsInfoCTAClickUseCaseProvider = trackSeatsInfoCTAClickUseCaseProvider;
    this.flightDetailsPageProvider = flightDetailsPageProvider;
    this.addSeatsPageProvider = addSeatsPageProvider;
  }

  /**
   * Each call resolves every provider and builds a separate view model, so two widgets with
   * different identifiers get distinct instances. widgetId is passed through without any check, so
   * a null or empty identifier reaches the constructor as is.
   */
  public SeatsWidgetViewModel get(String widgetId) {
    return newInstance(widgetId, getSeatsWidgetUseCaseProvider.get(), baseWidgetViewUiModelMapperProvider.get(), allSelectedViewUiModelMapperProvider.get(), trackSeatsAppearanceUseCaseProvider.get(), trackSeatsClickUseCaseProvider.get(), trackSeatsInfoCTAClickUseCaseProvider.get(), flightDetailsPageProvider.get(), addSeatsPageProvider.get());
  }

  public static SeatsWidgetViewModel_Factory create(
      Provider<GetSeatsWidgetUseCase> getSeatsWidgetUseCaseProvider,
      Provider<BaseWidgetViewUiModelMapper> baseWidgetViewUiModelMapperProvider,
      Provider<AllSelectedViewUiModelMapper> allSelectedViewUiModelMapperProvider,
      Provider<TrackSeatsAppearanceUseCase> trackSeatsAppearanceUseCaseProvider,
      Provider<TrackSeatsClickUseCase> trackSeatsClickUseCaseProvider,
      Provider<TrackSeatsInfoCTAClickUseCase> trackSeatsInfoCTAClickUseCaseProvider,
      Provider<Function1<Activity, Page<FlightDetailsPageModel>>> flightDetailsPageProvider,
      Provider<Function1<Activity, AutoPage<String>>> addSeatsPageProvider) {
    return new SeatsWidgetViewModel_Factory(getSeatsWidgetUseCaseProvider, baseWidgetViewUiModelMapperProvider, allSelectedViewUiModelMapperProvider, trackSeatsAppearanceUseCaseProvider, trackSeatsClickUseCaseProvider, trackSeatsInfoCTAClickUseCaseProvider, flightDetailsPageProvider, addSeatsPageProvider);
  }

  /**
   * widgetId is the only parameter with no provider behind it. The rest follow the same order as
   * the fields, and the constructor call below relies on that order.
   */
  public static SeatsWidgetViewModel newInstance(String widgetId,
      GetSeatsWidgetUseCase getSeatsWidgetUseCase,
      BaseWidgetViewUiModelMapper baseWidgetViewUiModelMapper,
      AllSelectedViewUiModelMapper allSelectedViewUiModelMapper,
      TrackSeatsAppearanceUseCase trackSeatsAppearanceUseCase,
      TrackSeatsClickUseCase trackSeatsClickUseCase,
      TrackSeatsInfoCTAClickUseCase trackSeatsInfoCTAClickUseCase,
      Function1<Activity, Page<FlightDetailsPageModel>> flightDetailsPage,
      Function1<Activity, AutoPage<String>> addSeatsPage) {
    return new SeatsWidgetViewModel(widgetId, getSeatsWidgetUseCase, baseWidgetViewUiModelMapper, allSelectedViewUiModelMapper, trackSeatsAppearanceUseCase, trackSeatsClickUseCase, trackSeatsInfoCTAClickUseCase, flightDetailsPage, addSeatsPage);
  }
}
