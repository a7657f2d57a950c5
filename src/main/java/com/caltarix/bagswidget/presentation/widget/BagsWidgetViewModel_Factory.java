/*
 * Builds BagsWidgetViewModel objects that need a timeline UUID known only at call time, plus eight
 * dependencies drawn from providers. It does not implement Factory, because its get takes that
 * String argument: the caller supplies the UUID and the factory fills in the rest. The
 * dependencies cover loading the widget, three tracking actions and two UI model mappers. Two more
 * are functions that take an Activity and produce navigation pages, one for flight details and one
 * for adding bags.
 */
package com.caltarix.bagswidget.presentation.widget;

import android.app.Activity;

import com.caltarix.bagswidget.domain.usecase.GetBagsWidgetUseCase;
import com.caltarix.bagswidget.domain.usecase.TrackBagsAppearanceUseCase;
import com.caltarix.bagswidget.domain.usecase.TrackBagsClickUseCase;
import com.caltarix.bagswidget.domain.usecase.TrackBagsInfoCTAClickUseCase;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel;
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class BagsWidgetViewModel_Factory {
  private final Provider<GetBagsWidgetUseCase> getBagsWidgetUseCaseProvider;

  private final Provider<TrackBagsAppearanceUseCase> trackBagsAppearanceUseCaseProvider;

  private final Provider<TrackBagsClickUseCase> trackBagsClickUseCaseProvider;

  private final Provider<TrackBagsInfoCTAClickUseCase> trackBagsInfoCTAClickUseCaseProvider;

  private final Provider<BaseWidgetViewUiModelMapper> baseWidgetViewUiModelMapperProvider;

  private final Provider<AllSelectedViewUiModelMapper> allSelectedViewUiModelMapperProvider;

  /**
   * Stores a provider of a function, not of a page, so the ViewModel receives something it can
   * call with an Activity later and no Activity is needed when the ViewModel is built.
   */
  private final Provider<Function1<Activity, Page<FlightDetailsPageModel>>> flightDetailsPageProvider;

  /**
   * Follows the same pattern as the flight-details page, but the resulting AutoPage is
   * parameterized by String.
   */
  private final Provider<Function1<Activity, AutoPage<String>>> addBagsPageProvider;

  public BagsWidgetViewModel_Factory(
      Provider<GetBagsWidgetUseCase> getBagsWidgetUseCaseProvider,
      Provider<TrackBagsAppearanceUseCase> trackBagsAppearanceUseCaseProvider,
      Provider<TrackBagsClickUseCase> trackBagsClickUseCaseProvider,
      Provider<TrackBagsInfoCTAClickUseCase> trackBagsInfoCTAClickUseCaseProvider,
      Provider<BaseWidgetViewUiModelMapper> baseWidgetViewUiModelMapperProvider,
      Provider<AllSelectedViewUiModelMapper> allSelectedViewUiModelMapperProvider,
      Provider<Function1<Activity, Page<FlightDetailsPageModel>>> flightDetailsPageProvider,
      Provider<Function1<Activity, AutoPage<String>>> addBagsPageProvider) {
    this.getBagsWidgetUseCaseProvider = getBagsWidgetUseCaseProvider;
    this.trackBagsAppearanceUseCaseProvider = trackBagsAppearanceUseCaseProvider;
    this.trackBagsClickUseCaseProvider = trackBagsClickUseCaseProvider;
    this.trackBagsInfoCTAClickUseCaseProvider = trackBagsInfoCTAClickUseCaseProvider;
    this.baseWidgetViewUiModelMapperProvider = baseWidgetViewUiModelMapperProvider;
    this.allSelectedViewUiModelMapperProvider = allSelectedViewUiModelMapperProvider;
    this.flightDetailsPageProvider = flightDetailsPageProvider;
    this.addBagsPageProvider = addBagsPageProvider;
  }

  /**
   * Each call resolves all eight providers again and returns a new ViewModel bound to the given
   * timelineUUID; two calls with the same UUID give two separate ViewModels, since nothing here
   * caches by UUID.
   */
  public BagsWidgetViewModel get(String timelineUUID) {
    return newInstance(timelineUUID, getBagsWidgetUseCaseProvider.get(), trackBagsAppearanceUseCaseProvider.get(), trackBagsClickUseCaseProvider.get(), trackBagsInfoCTAClickUseCaseProvider.get(), baseWidgetViewUiModelMapperProvider.get(), allSelectedViewUiModelMapperProvider.get(), flightDetailsPageProvider.get(), addBagsPageProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get(String) is called.
   */
  public static BagsWidgetViewModel_Factory create(
      Provider<GetBagsWidgetUseCase> getBagsWidgetUseCaseProvider,
      Provider<TrackBagsAppearanceUseCase> trackBagsAppearanceUseCaseProvider,
      Provider<TrackBagsClickUseCase> trackBagsClickUseCaseProvider,
      Provider<TrackBagsInfoCTAClickUseCase> trackBagsInfoCTAClickUseCaseProvider,
      Provider<BaseWidgetViewUiModelMapper> baseWidgetViewUiModelMapperProvider,
      Provider<AllSelectedViewUiModelMapper> allSelectedViewUiModelMapperProvider,
      Provider<Function1<Activity, Page<FlightDetailsPageModel>>> flightDetailsPageProvider,
      Provider<Function1<Activity, AutoPage<String>>> addBagsPageProvider) {
    return new BagsWidgetViewModel_Factory(getBagsWidgetUseCaseProvider, trackBagsAppearanceUseCaseProvider, trackBagsClickUseCaseProvider, trackBagsInfoCTAClickUseCaseProvider, baseWidgetViewUiModelMapperProvider, allSelectedViewUiModelMapperProvider, flightDetailsPageProvider, addBagsPageProvider);
  }

  /**
   * Takes every dependency already resolved, so other callers can build the ViewModel directly;
   * timelineUUID comes first, matching the constructor's parameter order.
   */
  public static BagsWidgetViewModel newInstance(String timelineUUID,
      GetBagsWidgetUseCase getBagsWidgetUseCase,
      TrackBagsAppearanceUseCase trackBagsAppearanceUseCase,
      TrackBagsClickUseCase trackBagsClickUseCase,
      TrackBagsInfoCTAClickUseCase trackBagsInfoCTAClickUseCase,
      BaseWidgetViewUiModelMapper baseWidgetViewUiModelMapper,
      AllSelectedViewUiModelMapper allSelectedViewUiModelMapper,
      Function1<Activity, Page<FlightDetailsPageModel>> flightDetailsPage,
      Function1<Activity, AutoPage<String>> addBagsPage) {
    // Passes the arguments straight to the constructor with no null checks, so a null UUID or
    // dependency reaches the ViewModel unchanged.
    return new BagsWidgetViewModel(timelineUUID, getBagsWidgetUseCase, trackBagsAppearanceUseCase, trackBagsClickUseCase, trackBagsInfoCTAClickUseCase, baseWidgetViewUiModelMapper, allSelectedViewUiModelMapper, flightDetailsPage, addBagsPage);
  }
}
