/*
 * Builds the flight booking-support area's view-model factory from Provider arguments, so each
 * dependency is created only when the factory's get() is called. Most of those providers are
 * filled by the methods below. The CMS providers wrap the localizables, the mappers and
 * interactors are built on the CMS providers, localizables, preferences and network helpers, and
 * the two trackers wrap the TrackerController. No @Provides method here is scoped, so every
 * request builds a new instance. For example, the confirmation-email check is created separately
 * for the options interactor, the resend interactor and the factory itself. The nested
 * ActivityModule and the entry point supply the page that opens the area from an activity.
 */
package com.caltarix.app.android.lib;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.caltarix.bookingdetails.api.interactor.GetCancellationOptionsUrlInteractor;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.ancillaries.postbooking.interactor.HasPostBookingBagsOptionsInteractor;
import com.caltarix.domain.ancillaries.postbooking.interactor.HasPostBookingSeatsOptionsInteractor;
import com.caltarix.domain.booking.interactor.GetBookingInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.incidents.BookingMessagesFacade;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageModel;
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageResult;
import com.caltarix.managemybooking.cms.CommonCmsProvider;
import com.caltarix.managemybooking.cms.FaqCmsProvider;
import com.caltarix.managemybooking.data.cms.CommonCmsProviderImpl;
import com.caltarix.managemybooking.data.cms.FaqCmsProviderImpl;
import com.caltarix.managemybooking.data.cms.SepAiAssistantCmsProviderImpl;
import com.caltarix.managemybooking.data.resources.CommonResourcesProviderImpl;
import com.caltarix.managemybooking.data.resources.SepAiAssistantResourcesProviderImpl;
import com.caltarix.managemybooking.data.tracking.FaqTrackerImpl;
import com.caltarix.managemybooking.data.tracking.FlightTrackerImpl_Factory;
import com.caltarix.managemybooking.domain.cms.SepAiAssistantCmsProvider;
import com.caltarix.managemybooking.domain.interactor.GetContactUsUrlInteractor;
import com.caltarix.managemybooking.domain.interactor.GetFlightBookingOptionsInteractor;
import com.caltarix.managemybooking.domain.interactor.GetFlightBookingOptionsInteractor_Factory;
import com.caltarix.managemybooking.domain.interactor.GetFrequentQuestionUrlInteractor;
import com.caltarix.managemybooking.domain.interactor.GetFrequentQuestionsInteractor;
import com.caltarix.managemybooking.domain.interactor.IsConfirmationEmailRequestedInteractor;
import com.caltarix.managemybooking.domain.interactor.ResendConfirmationEmailInteractor;
import com.caltarix.managemybooking.domain.resources.CommonResourcesProvider;
import com.caltarix.managemybooking.domain.resources.SepAiAssistantResourcesProvider;
import com.caltarix.managemybooking.domain.tracking.FaqTracker;
import com.caltarix.managemybooking.domain.tracking.FlightTracker;
import com.caltarix.managemybooking.presentation.mapper.BookingSupportAreaBottomHeaderUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.BookingSupportAreaTopHeaderUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.ContactUsWidgetUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.DomainErrorToMessageMapper;
import com.caltarix.managemybooking.presentation.mapper.FaqListWidgetUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.FlightBookingOptionsToActionUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.SepEscalationDialogUiModelMapper;
import com.caltarix.managemybooking.view.bsa.BookingSupportAreaPage;
import com.caltarix.managemybooking.view.bsa.flight.FlightBookingSupportAreaViewModel_Factory;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import javax.inject.Provider;

/**
 * The flight booking-support area ("manage my booking"), installed in the
 * singleton component: its view model's factory with the area's texts, mappers, interactors and
 * trackers; {@link ActivityModule} gives the trip details screen the page that opens it.
 */
@Module
public final class MiscBookingSupportRootModule {
  /**
   * All bindings are static, so the module is never instantiated.
   */
  private MiscBookingSupportRootModule() {
  }

  /** The support area's page as an activity gets it injected (the trip details screen). */
  @EntryPoint
  @InstallIn(ActivityComponent.class)
  public interface BookingSupportAreaPageEntryPoint {
    /**
     * Lets an activity that Hilt does not inject directly fetch the page through EntryPoints. The
     * binding behind this method is ActivityModule's, so that module must be installed where the
     * activity component can see it.
     */
    PageWithResult<BookingSupportAreaPageModel, BookingSupportAreaPageResult> bookingSupportAreaPage();
  }

  /** The activity-level binding: the support area, opened from the activity that asks for it. */
  @Module
  public static final class ActivityModule {
    private ActivityModule() {
    }

    @Provides
    static PageWithResult<BookingSupportAreaPageModel, BookingSupportAreaPageResult> bookingSupportAreaPage(
        Activity activity) {
      // The cast requires the injected Activity to be a ComponentActivity; any other activity
      // fails here with a ClassCastException when the page is requested. The binding is unscoped,
      // so each request creates a new page.
      return new BookingSupportAreaPage((ComponentActivity) activity);
    }
  }

  @Provides
  static FlightBookingSupportAreaViewModel_Factory flightBookingSupportAreaViewModelFactory(
      Provider<CommonCmsProvider> commonCms, Provider<FaqCmsProvider> faqCms,
      Provider<BookingSupportAreaTopHeaderUiModelMapper> topHeader,
      Provider<BookingSupportAreaBottomHeaderUiModelMapper> bottomHeader,
      Provider<FlightBookingOptionsToActionUiModelMapper> actions, Provider<FaqListWidgetUiModelMapper> faqList,
      Provider<ContactUsWidgetUiModelMapper> contactUs, Provider<SepEscalationDialogUiModelMapper> sepEscalation,
      Provider<DomainErrorToMessageMapper> errorMessage, Provider<ABTestController> abTestController,
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeStatus, Provider<GetBookingInteractor> getBooking,
      Provider<GetFlightBookingOptionsInteractor> options, Provider<ResendConfirmationEmailInteractor> resendEmail,
      Provider<IsConfirmationEmailRequestedInteractor> emailRequested,
      Provider<HasPostBookingBagsOptionsInteractor> bagsOptions,
      Provider<HasPostBookingSeatsOptionsInteractor> seatsOptions, Provider<GetContactUsUrlInteractor> contactUsUrl,
      Provider<GetFrequentQuestionsInteractor> questions, Provider<GetFrequentQuestionUrlInteractor> questionUrl,
      Provider<FlightTracker> flightTracker, Provider<FaqTracker> faqTracker) {
    // Arguments pass straight through in the factory's positional order. All twenty-two are
    // Provider types with different type arguments, so putting one in the wrong position does not
    // compile.
    return FlightBookingSupportAreaViewModel_Factory.create(commonCms, faqCms, topHeader, bottomHeader, actions, faqList,
        contactUs, sepEscalation, errorMessage, abTestController, primeStatus, getBooking, options, resendEmail,
        emailRequested, bagsOptions, seatsOptions, contactUsUrl, questions, questionUrl, flightTracker, faqTracker);
  }

  @Provides
  static CommonCmsProvider commonCmsProvider(GetLocalizablesInterface localizables) {
    return new CommonCmsProviderImpl(localizables);
  }

  @Provides
  static FaqCmsProvider faqCmsProvider(GetLocalizablesInterface localizables) {
    return new FaqCmsProviderImpl(localizables);
  }

  @Provides
  static BookingSupportAreaTopHeaderUiModelMapper topHeaderUiModelMapper(ABTestController abTestController,
      CommonCmsProvider commonCms, GetLocalizablesInterface localizables) {
    // The SepAiAssistant CMS source and both resource providers are created here instead of bound.
    // Only this mapper sees them, and every new mapper gets fresh ones.
    SepAiAssistantCmsProvider sepAiCms = new SepAiAssistantCmsProviderImpl(localizables);
    CommonResourcesProvider commonResources = new CommonResourcesProviderImpl();
    SepAiAssistantResourcesProvider sepAiResources = new SepAiAssistantResourcesProviderImpl();
    return new BookingSupportAreaTopHeaderUiModelMapper(abTestController, commonCms, commonResources, sepAiCms,
        sepAiResources);
  }

  /**
   * This mapper and the contact-us and escalation mappers below take no dependencies.
   */
  @Provides
  static BookingSupportAreaBottomHeaderUiModelMapper bottomHeaderUiModelMapper() {
    return new BookingSupportAreaBottomHeaderUiModelMapper();
  }

  @Provides
  static FlightBookingOptionsToActionUiModelMapper flightActionsUiModelMapper(CommonCmsProvider commonCms) {
    // Receives a new CommonCmsProvider from commonCmsProvider, separate from the one the
    // view-model factory resolves.
    return new FlightBookingOptionsToActionUiModelMapper(commonCms);
  }

  @Provides
  static FaqListWidgetUiModelMapper faqListWidgetUiModelMapper(FaqCmsProvider faqCms) {
    return new FaqListWidgetUiModelMapper(faqCms);
  }

  @Provides
  static ContactUsWidgetUiModelMapper contactUsWidgetUiModelMapper() {
    return new ContactUsWidgetUiModelMapper();
  }

  @Provides
  static SepEscalationDialogUiModelMapper sepEscalationDialogUiModelMapper() {
    return new SepEscalationDialogUiModelMapper();
  }

  @Provides
  static DomainErrorToMessageMapper domainErrorToMessageMapper(GetLocalizablesInterface localizables) {
    // The error mapper draws its messages through the localizables.
    return new DomainErrorToMessageMapper(localizables);
  }

  @Provides
  static GetFlightBookingOptionsInteractor getFlightBookingOptionsInteractor(GetStoredBookingInteractor storedBooking,
      BookingMessagesFacade bookingMessages, ExposedGetPrimeMembershipStatusInteractor primeStatus,
      IsConfirmationEmailRequestedInteractor emailRequested, GetCancellationOptionsUrlInteractor cancellationUrl,
      FlightTracker tracker) {
    // The FlightTracker here is a new instance from flightTracker(), separate from the one the
    // view-model factory later resolves, because that binding is unscoped.
    return GetFlightBookingOptionsInteractor_Factory.newInstance(storedBooking, bookingMessages, primeStatus,
        emailRequested, cancellationUrl, tracker);
  }

  @Provides
  static IsConfirmationEmailRequestedInteractor isConfirmationEmailRequestedInteractor(
      PreferencesControllerInterface preferences) {
    // The confirmation-email check depends only on the preferences controller.
    return new IsConfirmationEmailRequestedInteractor(preferences);
  }

  @Provides
  static ResendConfirmationEmailInteractor resendConfirmationEmailInteractor(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper, IsConfirmationEmailRequestedInteractor emailRequested) {
    // The resend interactor gets its own IsConfirmationEmailRequestedInteractor instance, built
    // again from the preferences binding.
    return new ResendConfirmationEmailInteractor(serviceProvider, headerHelper, emailRequested);
  }

  /** Held by the view model, which calls no member of it. */
  @Provides
  static HasPostBookingBagsOptionsInteractor hasPostBookingBagsOptionsInteractor() {
    // An anonymous class with an empty body compiles only because the interface declares no
    // abstract member, so every call on it runs the interface's own default methods.
    return new HasPostBookingBagsOptionsInteractor() {
    };
  }

  /** Held by the view model, which calls no member of it. */
  @Provides
  static HasPostBookingSeatsOptionsInteractor hasPostBookingSeatsOptionsInteractor() {
    // Same as the bags interactor: an empty anonymous implementation, valid only because the
    // interface has no abstract members.
    return new HasPostBookingSeatsOptionsInteractor() {
    };
  }

  @Provides
  static GetContactUsUrlInteractor getContactUsUrlInteractor(GetLocalizablesInterface localizables) {
    // The contact-us URL and the question URL below are both derived through the localizables.
    return new GetContactUsUrlInteractor(localizables);
  }

  @Provides
  static GetFrequentQuestionsInteractor getFrequentQuestionsInteractor() {
    // The frequent-questions interactor takes no dependencies.
    return new GetFrequentQuestionsInteractor();
  }

  @Provides
  static GetFrequentQuestionUrlInteractor getFrequentQuestionUrlInteractor(GetLocalizablesInterface localizables) {
    return new GetFrequentQuestionUrlInteractor(localizables);
  }

  @Provides
  static FlightTracker flightTracker(TrackerController tracker) {
    // Both trackers below wrap the same TrackerController binding.
    return FlightTrackerImpl_Factory.newInstance(tracker);
  }

  @Provides
  static FaqTracker faqTracker(TrackerController tracker) {
    return new FaqTrackerImpl(tracker);
  }
}
