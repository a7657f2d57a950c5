/*
 * Builds FastTrackSectionWidgetPresenter objects for Dagger from five providers: a CMS repository,
 * an A/B test controller, a main coroutine dispatcher, a widgets tracker and a section-status
 * interactor. The constructor only stores the providers. Each get draws one value from every
 * provider and passes them to newInstance, which calls the presenter constructor. The scoping of
 * each provider, not this class, decides whether a dependency is shared or new for each presenter.
 */
package com.caltarix.fasttrack.presentation;

import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.fasttrack.domain.interactor.FastTrackGetSectionStatusInteractor;
import com.caltarix.fasttrack.presentation.cms.FastTrackCmsRepository;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastTrackSectionWidgetPresenter_Factory implements Factory<FastTrackSectionWidgetPresenter> {
  // Each dependency is held as a Provider so that it is resolved when get runs, not when the
  // factory is built.
  private final Provider<FastTrackCmsRepository> cmsRepositoryProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<WidgetsTracker> widgetsTrackerProvider;

  private final Provider<FastTrackGetSectionStatusInteractor> fastTrackGetSectionStatusInteractorProvider;

  public FastTrackSectionWidgetPresenter_Factory(
      Provider<FastTrackCmsRepository> cmsRepositoryProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<WidgetsTracker> widgetsTrackerProvider,
      Provider<FastTrackGetSectionStatusInteractor> fastTrackGetSectionStatusInteractorProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.widgetsTrackerProvider = widgetsTrackerProvider;
    this.fastTrackGetSectionStatusInteractorProvider = fastTrackGetSectionStatusInteractorProvider;
  }

  @Override
  public FastTrackSectionWidgetPresenter get() {
    // Nothing is cached here, so two get calls give two separate presenters. The arguments must
    // stay in the presenter constructor's parameter order: repository, A/B controller, dispatcher,
    // tracker, interactor.
    return newInstance(cmsRepositoryProvider.get(), abTestControllerProvider.get(), mainDispatcherProvider.get(), widgetsTrackerProvider.get(), fastTrackGetSectionStatusInteractorProvider.get());
  }

  public static FastTrackSectionWidgetPresenter_Factory create(
      Provider<FastTrackCmsRepository> cmsRepositoryProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<WidgetsTracker> widgetsTrackerProvider,
      Provider<FastTrackGetSectionStatusInteractor> fastTrackGetSectionStatusInteractorProvider) {
    // Static counterpart of the constructor. It stores the same five providers and adds no checks
    // on them.
    return new FastTrackSectionWidgetPresenter_Factory(cmsRepositoryProvider, abTestControllerProvider, mainDispatcherProvider, widgetsTrackerProvider, fastTrackGetSectionStatusInteractorProvider);
  }

  public static FastTrackSectionWidgetPresenter newInstance(FastTrackCmsRepository cmsRepository,
      ABTestController abTestController, CoroutineDispatcher mainDispatcher,
      WidgetsTracker widgetsTracker,
      FastTrackGetSectionStatusInteractor fastTrackGetSectionStatusInteractor) {
    // Takes dependencies that are already resolved and bypasses the stored providers completely.
    // It passes them straight to the constructor without checking them.
    return new FastTrackSectionWidgetPresenter(cmsRepository, abTestController, mainDispatcher, widgetsTracker, fastTrackGetSectionStatusInteractor);
  }
}
