/*
 * Builds FeedbackWidgetViewModel from two values known only at call time, an Origin and a booking
 * ID, plus seven dependencies drawn from providers. The class does not implement Dagger's Factory,
 * because Factory's get takes no arguments and this get needs the runtime pair.
 * FeedbackWidgetViewModelFactory_Impl wraps this class to offer create(origin, bookingId). create
 * stores the providers, and the dependencies are fetched only when get runs.
 */
package com.caltarix.mytripdetails.view.feedback;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory;
import com.caltarix.mytripdetails.domain.cms.FeedbackWidgetCmsProvider;
import com.caltarix.mytripdetails.domain.repository.FeedbackTimestampsRepository;
import com.caltarix.mytripdetails.domain.resources.FeedbackWidgetResourceProvider;
import com.caltarix.mytripdetails.domain.tracking.FeedbackWidgetTracker;

import javax.inject.Provider;

public final class FeedbackWidgetViewModel_Factory {
  private final Provider<FeedbackWidgetCmsProvider> cmsProvider;

  private final Provider<FeedbackWidgetResourceProvider> resourceProvider;

  private final Provider<FeedbackTimestampsRepository> feedbackTimestampsRepositoryProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider;

  private final Provider<DateHelperInterface> dateHelperProvider;

  private final Provider<FeedbackWidgetTracker> feedbackWidgetTrackerProvider;

  /**
   * The declaration order of these fields is free. What must match the view model constructor is
   * the argument order in newInstance.
   */
  private final Provider<ABTestController> abTestControllerProvider;

  /**
   * The constructor keeps the seven providers without calling any of them.
   */
  public FeedbackWidgetViewModel_Factory(Provider<FeedbackWidgetCmsProvider> cmsProvider,
      Provider<FeedbackWidgetResourceProvider> resourceProvider,
      Provider<FeedbackTimestampsRepository> feedbackTimestampsRepositoryProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<DateHelperInterface> dateHelperProvider,
      Provider<FeedbackWidgetTracker> feedbackWidgetTrackerProvider,
      Provider<ABTestController> abTestControllerProvider) {
    this.cmsProvider = cmsProvider;
    this.resourceProvider = resourceProvider;
    this.feedbackTimestampsRepositoryProvider = feedbackTimestampsRepositoryProvider;
    this.getPrimeMembershipStatusInteractorProvider = getPrimeMembershipStatusInteractorProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.feedbackWidgetTrackerProvider = feedbackWidgetTrackerProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  /**
   * Every call queries all seven providers again. origin and bookingId pass through unchecked, so
   * null values reach the view model constructor as given. For example, two calls with different
   * booking IDs produce two view models, each with its own freshly fetched dependencies.
   */
  public FeedbackWidgetViewModel get(FeedbackWidgetFactory.Origin origin, String bookingId) {
    return newInstance(origin, bookingId, cmsProvider.get(), resourceProvider.get(), feedbackTimestampsRepositoryProvider.get(), getPrimeMembershipStatusInteractorProvider.get(), dateHelperProvider.get(), feedbackWidgetTrackerProvider.get(), abTestControllerProvider.get());
  }

  /**
   * This static entry point only stores the providers; no dependency is fetched until get.
   */
  public static FeedbackWidgetViewModel_Factory create(
      Provider<FeedbackWidgetCmsProvider> cmsProvider,
      Provider<FeedbackWidgetResourceProvider> resourceProvider,
      Provider<FeedbackTimestampsRepository> feedbackTimestampsRepositoryProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<DateHelperInterface> dateHelperProvider,
      Provider<FeedbackWidgetTracker> feedbackWidgetTrackerProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new FeedbackWidgetViewModel_Factory(cmsProvider, resourceProvider, feedbackTimestampsRepositoryProvider, getPrimeMembershipStatusInteractorProvider, dateHelperProvider, feedbackWidgetTrackerProvider, abTestControllerProvider);
  }

  /**
   * The parameter order is fixed: the two runtime values come first, then the seven dependencies
   * in field declaration order. newInstance adds nothing, so callers that already hold all
   * dependencies can build a view model directly.
   */
  public static FeedbackWidgetViewModel newInstance(FeedbackWidgetFactory.Origin origin, String bookingId,
      FeedbackWidgetCmsProvider cmsProvider, FeedbackWidgetResourceProvider resourceProvider,
      FeedbackTimestampsRepository feedbackTimestampsRepository,
      ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor,
      DateHelperInterface dateHelper, FeedbackWidgetTracker feedbackWidgetTracker,
      ABTestController abTestController) {
    return new FeedbackWidgetViewModel(origin, bookingId, cmsProvider, resourceProvider, feedbackTimestampsRepository, getPrimeMembershipStatusInteractor, dateHelper, feedbackWidgetTracker, abTestController);
  }
}
