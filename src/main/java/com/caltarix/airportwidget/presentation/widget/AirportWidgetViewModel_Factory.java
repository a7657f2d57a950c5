/*
 * Builds AirportWidgetViewModel instances by combining two per-call values, a booking id and a
 * widget type, with five collaborators taken from injected providers. Every get call asks each
 * provider again, so whether collaborators are shared between view models depends on how those
 * providers behave, not on this class. create is a static shortcut for the constructor.
 * newInstance does the actual construction from arguments that are already resolved, so callers
 * can build a view model without any providers.
 */
package com.caltarix.airportwidget.presentation.widget;

import com.caltarix.airportwidget.domain.usecase.GetAirportWidgetUseCase;
import com.caltarix.airportwidget.domain.usecase.TrackAirportAppearanceUseCase;
import com.caltarix.airportwidget.domain.usecase.TrackAirportDirectionsClicksUseCase;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType;

import javax.inject.Provider;

public final class AirportWidgetViewModel_Factory {
  /**
   * The fields hold providers rather than their values, so each view model receives whatever the
   * provider yields at the moment it is created.
   */
  private final Provider<AirportWidgetUiModelMapper> airportWidgetUiModelMapperProvider;

  private final Provider<GetAirportWidgetUseCase> getAirportWidgetUseCaseProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  private final Provider<TrackAirportAppearanceUseCase> trackAirportAppearanceUseCaseProvider;

  private final Provider<TrackAirportDirectionsClicksUseCase> trackAirportDirectionsClicksUseCaseProvider;

  public AirportWidgetViewModel_Factory(Provider<AirportWidgetUiModelMapper> airportWidgetUiModelMapperProvider,
      Provider<GetAirportWidgetUseCase> getAirportWidgetUseCaseProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<TrackAirportAppearanceUseCase> trackAirportAppearanceUseCaseProvider,
      Provider<TrackAirportDirectionsClicksUseCase> trackAirportDirectionsClicksUseCaseProvider) {
    this.airportWidgetUiModelMapperProvider = airportWidgetUiModelMapperProvider;
    this.getAirportWidgetUseCaseProvider = getAirportWidgetUseCaseProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
    this.trackAirportAppearanceUseCaseProvider = trackAirportAppearanceUseCaseProvider;
    this.trackAirportDirectionsClicksUseCaseProvider = trackAirportDirectionsClicksUseCaseProvider;
  }

  /**
   * The five providers are resolved when get is called, not when the factory is built, so any
   * failure inside a provider shows up only here. Their order must match the constructor of
   * AirportWidgetViewModel, with the two per-call values first. For example, two get calls with
   * the same booking id still produce two separate view models.
   */
  public AirportWidgetViewModel get(String bookingId, TimelineWidgetType airportWidgetType) {
    return newInstance(bookingId, airportWidgetType, airportWidgetUiModelMapperProvider.get(), getAirportWidgetUseCaseProvider.get(), crashlyticsControllerProvider.get(), trackAirportAppearanceUseCaseProvider.get(), trackAirportDirectionsClicksUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the providers without calling them.
   */
  public static AirportWidgetViewModel_Factory create(
      Provider<AirportWidgetUiModelMapper> airportWidgetUiModelMapperProvider,
      Provider<GetAirportWidgetUseCase> getAirportWidgetUseCaseProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<TrackAirportAppearanceUseCase> trackAirportAppearanceUseCaseProvider,
      Provider<TrackAirportDirectionsClicksUseCase> trackAirportDirectionsClicksUseCaseProvider) {
    return new AirportWidgetViewModel_Factory(airportWidgetUiModelMapperProvider, getAirportWidgetUseCaseProvider, crashlyticsControllerProvider, trackAirportAppearanceUseCaseProvider, trackAirportDirectionsClicksUseCaseProvider);
  }

  /**
   * Passes every argument, in the same order, straight to the view model constructor. Nothing is
   * checked or resolved here.
   */
  public static AirportWidgetViewModel newInstance(String bookingId,
      TimelineWidgetType airportWidgetType, AirportWidgetUiModelMapper airportWidgetUiModelMapper,
      GetAirportWidgetUseCase getAirportWidgetUseCase, CrashlyticsController crashlyticsController,
      TrackAirportAppearanceUseCase trackAirportAppearanceUseCase,
      TrackAirportDirectionsClicksUseCase trackAirportDirectionsClicksUseCase) {
    return new AirportWidgetViewModel(bookingId, airportWidgetType, airportWidgetUiModelMapper, getAirportWidgetUseCase, crashlyticsController, trackAirportAppearanceUseCase, trackAirportDirectionsClicksUseCase);
  }
}
