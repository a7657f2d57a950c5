/*
 * Builds FastTrackTimelineWidgetViewModel from a SavedStateHandle given at call time plus five
 * dependencies read from javax.inject providers. The static create builds the factory from those
 * providers. Each call to get reads all five providers and passes the values, with the handle
 * first, to newInstance, which calls the constructor. Because get needs a runtime argument, the
 * class does not implement Dagger's Factory; the assisted factory implementation wraps it instead.
 */
package com.caltarix.fasttrack.timeline.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.fasttrack.domain.interactor.FastTrackGetSectionStatusInteractor;
import com.caltarix.fasttrack.timeline.presentation.cms.FastTrackWidgetCmsRepository;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastTrackTimelineWidgetViewModel_Factory {
  // Providers are kept instead of instances, so each get call asks for its dependencies again;
  // whether that yields new or shared objects depends on how each provider is bound.
  private final Provider<FastTrackGetSectionStatusInteractor> getSectionStatusInteractorProvider;

  private final Provider<FastTrackWidgetMapper> mapperProvider;

  private final Provider<FastTrackWidgetCmsRepository> cmsRepositoryProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<WidgetsTracker> widgetsTrackerProvider;

  public FastTrackTimelineWidgetViewModel_Factory(
      Provider<FastTrackGetSectionStatusInteractor> getSectionStatusInteractorProvider,
      Provider<FastTrackWidgetMapper> mapperProvider,
      Provider<FastTrackWidgetCmsRepository> cmsRepositoryProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> widgetsTrackerProvider) {
    this.getSectionStatusInteractorProvider = getSectionStatusInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.widgetsTrackerProvider = widgetsTrackerProvider;
  }

  // Each provider is read once per call, in the order the constructor takes them. Two view models
  // built by two calls share a dependency only if its provider returns the same object.
  public FastTrackTimelineWidgetViewModel get(SavedStateHandle handle) {
    return newInstance(handle, getSectionStatusInteractorProvider.get(), mapperProvider.get(), cmsRepositoryProvider.get(), trackerControllerProvider.get(), widgetsTrackerProvider.get());
  }

  public static FastTrackTimelineWidgetViewModel_Factory create(
      Provider<FastTrackGetSectionStatusInteractor> getSectionStatusInteractorProvider,
      Provider<FastTrackWidgetMapper> mapperProvider,
      Provider<FastTrackWidgetCmsRepository> cmsRepositoryProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<WidgetsTracker> widgetsTrackerProvider) {
    return new FastTrackTimelineWidgetViewModel_Factory(getSectionStatusInteractorProvider, mapperProvider, cmsRepositoryProvider, trackerControllerProvider, widgetsTrackerProvider);
  }

  // The argument order here must match the view model's constructor. A change to that constructor
  // needs matching changes in get, create and the fields.
  public static FastTrackTimelineWidgetViewModel newInstance(SavedStateHandle handle,
      FastTrackGetSectionStatusInteractor getSectionStatusInteractor, FastTrackWidgetMapper mapper,
      FastTrackWidgetCmsRepository cmsRepository, TrackerController trackerController,
      WidgetsTracker widgetsTracker) {
    return new FastTrackTimelineWidgetViewModel(handle, getSectionStatusInteractor, mapper, cmsRepository, trackerController, widgetsTracker);
  }
}
