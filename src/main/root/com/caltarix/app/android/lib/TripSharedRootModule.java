package com.caltarix.app.android.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.ancillaries.handluggage.repository.AncillariesRepository;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.ancillaries.handluggage.interactor.HandLuggageGetCarrierSpecificInformationInteractor;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.booking.interactor.GetBookingInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.CrashlyticsControllerStandIn;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.net.DomainHelperInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.ab.ABTestControllerStandIn;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.di.common.MainDispatcher;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.prime.PrimeMembershipStatus;
import com.caltarix.domain.helpers.DateHelper;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.navigation.PageKeysKt;
import com.caltarix.domain.remote.repository.RemoteConfigRepository;
import com.caltarix.domain.virtualemail.VirtualEmailPageNavigationModel;
import com.caltarix.domainevents.SendDomainEventUseCaseStandIn;
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase;
import com.caltarix.localizables.LocalizablesStandIn;
import com.caltarix.screencapture.ScreenCaptureEventSender;
import com.caltarix.screencapture.ScreenCaptureEventSenderStandIn;
import com.caltarix.timeline.api.domain.tracker.TrackerConstantsKtKt;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;
import com.caltarix.widgetstracker.data.tracker.TimelineDrawerWidgetsTrackerImpl;
import com.caltarix.widgetstracker.data.tracker.TripDetailsWidgetsTrackerImpl;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared bindings that the trip area's jobs need and that no module of the root gave yet: the
 * front-end API client, the shared services' stand-ins, the widget trackers, and the bookings of
 * the data layer's repository (fetched from the stand-in server, where a run or a test puts
 * them). Each binding here goes as soon as another root module gives the same one (several are the
 * same as AccommodationSharedRootModule's).
 */
@Module
public final class TripSharedRootModule {
  private TripSharedRootModule() {
  }

  /** The data layer's stand-ins that a run or a test fills. */
  @Provides
  static ScreenCaptureEventSender screenCaptureEventSender() {
    return new ScreenCaptureEventSenderStandIn();
  }

  @Provides
  @Singleton
  @Named(TrackerConstantsKtKt.TRIP_DETAILS_WIDGETS_TRACKER)
  static WidgetsTracker tripDetailsWidgetsTracker(TrackerController trackerController) {
    return new TripDetailsWidgetsTrackerImpl(trackerController);
  }

  @Provides
  @Singleton
  @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER)
  static WidgetsTracker timelineDrawerWidgetsTracker(TrackerController trackerController) {
    return new TimelineDrawerWidgetsTrackerImpl(trackerController);
  }

  @Provides
  static GetBookingInteractor getBookingInteractor(BookingsRepository bookingsRepository) {
    return new GetBookingInteractor(bookingsRepository);
  }

  @Provides
  static RemoteConfigRepository remoteConfigRepository() {
    return new RemoteConfigRepository() { };
  }

  /** The post-booking ancillaries (bags) of a booking: the data layer's, as DataInjector builds them. */
  @Provides
  static AncillariesRepository ancillariesRepository(@ApplicationContext Context context) {
    return ((CaltarixApp) context).getDependencyInjector().getDataInjector().provideAncillariesRepository();
  }

  /** The carriers' hand-luggage rules: the data layer's repository and cache, as DataInjector builds them. */
  @Provides
  static HandLuggageGetCarrierSpecificInformationInteractor handLuggageGetCarrierSpecificInformationInteractor(
      @ApplicationContext Context context) {
    return new HandLuggageGetCarrierSpecificInformationInteractor(((CaltarixApp) context).getDependencyInjector()
        .getDataInjector().provideHandLuggageGetCarrierSpecificInformationRepository());
  }

  /** The add-bags page is another area's; until it is in, the request is logged. */
  @Provides
  @Named(PageKeysKt.ADD_BAGS_PAGE)
  static Function1<Activity, AutoPage<String>> addBagsPage() {
    return activity -> new LoggedAutoPage("add bags", null);
  }

  /** The help (virtual email) page is another area's; until it is in, the request is logged. */
  @Provides
  @Named(PageKeysKt.VIRTUAL_EMAIL_PAGE)
  static Function1<Activity, Page<VirtualEmailPageNavigationModel>> virtualEmailPage() {
    return activity -> model -> Log.i("Pages", "virtual email " + model);
  }

  /** The app's page in the store, opened from the feedback widget. */
  @Provides
  static Page<Void> googlePlayStorePage(@ApplicationContext Context context) {
    return unused -> context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
        android.net.Uri.parse("market://details?id=" + context.getPackageName()))
        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /** The Prime button of the trip details screen is the Prime area's; until it is in, none is shown. */
  @Provides
  static com.caltarix.prime.postbooking.subscription.api.PrimePostbookingShinyButtonFactory primePostbookingButton() {
    return (params, continuation) -> null;
  }

}
