/*
 * Builds a FlightBookingSupportAreaViewModel for a given booking id by combining that id, supplied
 * at call time, with twenty-two collaborators drawn from javax.inject Provider objects. The
 * providers are handed in once, through the public constructor or the static create method, and
 * kept in final fields; none of them is called at that point. Each call to get(bookingId) then
 * asks every provider for a value and passes the lot, together with the id, to newInstance.
 * newInstance is the only place that calls the view model constructor. Callers that already hold
 * concrete collaborators can skip the providers and call newInstance directly.
 */
package com.caltarix.managemybooking.view.bsa.flight;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.ancillaries.postbooking.interactor.HasPostBookingBagsOptionsInteractor;
import com.caltarix.domain.ancillaries.postbooking.interactor.HasPostBookingSeatsOptionsInteractor;
import com.caltarix.domain.booking.interactor.GetBookingInteractor;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.managemybooking.cms.CommonCmsProvider;
import com.caltarix.managemybooking.cms.FaqCmsProvider;
import com.caltarix.managemybooking.domain.interactor.GetContactUsUrlInteractor;
import com.caltarix.managemybooking.domain.interactor.GetFlightBookingOptionsInteractor;
import com.caltarix.managemybooking.domain.interactor.GetFrequentQuestionUrlInteractor;
import com.caltarix.managemybooking.domain.interactor.GetFrequentQuestionsInteractor;
import com.caltarix.managemybooking.domain.interactor.IsConfirmationEmailRequestedInteractor;
import com.caltarix.managemybooking.domain.interactor.ResendConfirmationEmailInteractor;
import com.caltarix.managemybooking.domain.tracking.FaqTracker;
import com.caltarix.managemybooking.domain.tracking.FlightTracker;
import com.caltarix.managemybooking.presentation.mapper.BookingSupportAreaBottomHeaderUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.BookingSupportAreaTopHeaderUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.ContactUsWidgetUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.DomainErrorToMessageMapper;
import com.caltarix.managemybooking.presentation.mapper.FaqListWidgetUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.FlightBookingOptionsToActionUiModelMapper;
import com.caltarix.managemybooking.presentation.mapper.SepEscalationDialogUiModelMapper;

import javax.inject.Provider;

/**
 * Its only fields are final providers set in the constructor, so one factory can serve any number
 * of get calls, each with its own booking id; the id is never stored here, which is why it travels
 * as a method argument rather than as a field.
 */
public final class FlightBookingSupportAreaViewModel_Factory {
  /**
   * Each field is a Provider rather than the collaborator itself, so the collaborator is looked up
   * on every get call instead of once at construction; whether repeated lookups return the same
   * object or a fresh one depends on how each Provider is bound, not on this class.
   */
  private final Provider<CommonCmsProvider> commonCmsProvider;

  private final Provider<FaqCmsProvider> faqCmsProvider;

  private final Provider<BookingSupportAreaTopHeaderUiModelMapper> topHeaderUiModelMapperProvider;

  private final Provider<BookingSupportAreaBottomHeaderUiModelMapper> bottomHeaderUiModelMapperProvider;

  private final Provider<FlightBookingOptionsToActionUiModelMapper> flightActionsUiModelMapperProvider;

  private final Provider<FaqListWidgetUiModelMapper> faqListWidgetUiModelMapperProvider;

  private final Provider<ContactUsWidgetUiModelMapper> contactUsWidgetUiModelMapperProvider;

  private final Provider<SepEscalationDialogUiModelMapper> sepEscalationDialogUiModelMapperProvider;

  private final Provider<DomainErrorToMessageMapper> domainErrorToMessageMapperProvider;

  /**
   * Handled like every other collaborator: this class never calls the controller, it only fetches
   * it from its provider and forwards it to the view model.
   */
  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeStatusInteractorProvider;

  private final Provider<GetBookingInteractor> getBookingInteractorProvider;

  private final Provider<GetFlightBookingOptionsInteractor> getFlightBookingOptionsInteractorProvider;

  private final Provider<ResendConfirmationEmailInteractor> resendConfirmationEmailInteractorProvider;

  private final Provider<IsConfirmationEmailRequestedInteractor> isConfirmationEmailRequestedInteractorProvider;

  private final Provider<HasPostBookingBagsOptionsInteractor> hasPostBookingBagsOptionsInteractorProvider;

  private final Provider<HasPostBookingSeatsOptionsInteractor> hasPostBookingSeatsOptionsInteractorProvider;

  private final Provider<GetContactUsUrlInteractor> getContactUsUrlInteractorProvider;

  private final Provider<GetFrequentQuestionsInteractor> getFrequentQuestionsInteractorProvider;

  private final Provider<GetFrequentQuestionUrlInteractor> getFrequentQuestionUrlInteractorProvider;

  /**
   * The two trackers are fetched last in get and passed last to the constructor, matching the tail
   * of the view model's parameter list.
   */
  private final Provider<FlightTracker> flightTrackerProvider;

  private final Provider<FaqTracker> faqTrackerProvider;

  /**
   * Stores each provider without calling it and without null checks, so construction can't fail on
   * an unavailable dependency; a null provider is accepted here and only throws a
   * NullPointerException once get reaches its get() call.
   */
  public FlightBookingSupportAreaViewModel_Factory(
      Provider<CommonCmsProvider> commonCmsProvider, Provider<FaqCmsProvider> faqCmsProvider,
      Provider<BookingSupportAreaTopHeaderUiModelMapper> topHeaderUiModelMapperProvider,
      Provider<BookingSupportAreaBottomHeaderUiModelMapper> bottomHeaderUiModelMapperProvider,
      Provider<FlightBookingOptionsToActionUiModelMapper> flightActionsUiModelMapperProvider,
      Provider<FaqListWidgetUiModelMapper> faqListWidgetUiModelMapperProvider,
      Provider<ContactUsWidgetUiModelMapper> contactUsWidgetUiModelMapperProvider,
      Provider<SepEscalationDialogUiModelMapper> sepEscalationDialogUiModelMapperProvider,
      Provider<DomainErrorToMessageMapper> domainErrorToMessageMapperProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeStatusInteractorProvider,
      Provider<GetBookingInteractor> getBookingInteractorProvider,
      Provider<GetFlightBookingOptionsInteractor> getFlightBookingOptionsInteractorProvider,
      Provider<ResendConfirmationEmailInteractor> resendConfirmationEmailInteractorProvider,
      Provider<IsConfirmationEmailRequestedInteractor> isConfirmationEmailRequestedInteractorProvider,
      Provider<HasPostBookingBagsOptionsInteractor> hasPostBookingBagsOptionsInteractorProvider,
      Provider<HasPostBookingSeatsOptionsInteractor> hasPostBookingSeatsOptionsInteractorProvider,
      Provider<GetContactUsUrlInteractor> getContactUsUrlInteractorProvider,
      Provider<GetFrequentQuestionsInteractor> getFrequentQuestionsInteractorProvider,
      Provider<GetFrequentQuestionUrlInteractor> getFrequentQuestionUrlInteractorProvider,
      Provider<FlightTracker> flightTrackerProvider, Provider<FaqTracker> faqTrackerProvider) {
    // Each field takes the parameter of the same name. Adding a collaborator therefore means a new
    // field, a new parameter here and in create, a new argument in get, and a new parameter in
    // newInstance, all kept in the same position so the chains stay aligned.
    this.commonCmsProvider = commonCmsProvider;
    this.faqCmsProvider = faqCmsProvider;
    this.topHeaderUiModelMapperProvider = topHeaderUiModelMapperProvider;
    this.bottomHeaderUiModelMapperProvider = bottomHeaderUiModelMapperProvider;
    this.flightActionsUiModelMapperProvider = flightActionsUiModelMapperProvider;
    this.faqListWidgetUiModelMapperProvider = faqListWidgetUiModelMapperProvider;
    this.contactUsWidgetUiModelMapperProvider = contactUsWidgetUiModelMapperProvider;
    this.sepEscalationDialogUiModelMapperProvider = sepEscalationDialogUiModelMapperProvider;
    this.domainErrorToMessageMapperProvider = domainErrorToMessageMapperProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.getPrimeStatusInteractorProvider = getPrimeStatusInteractorProvider;
    this.getBookingInteractorProvider = getBookingInteractorProvider;
    this.getFlightBookingOptionsInteractorProvider = getFlightBookingOptionsInteractorProvider;
    this.resendConfirmationEmailInteractorProvider = resendConfirmationEmailInteractorProvider;
    this.isConfirmationEmailRequestedInteractorProvider = isConfirmationEmailRequestedInteractorProvider;
    this.hasPostBookingBagsOptionsInteractorProvider = hasPostBookingBagsOptionsInteractorProvider;
    this.hasPostBookingSeatsOptionsInteractorProvider = hasPostBookingSeatsOptionsInteractorProvider;
    this.getContactUsUrlInteractorProvider = getContactUsUrlInteractorProvider;
    this.getFrequentQuestionsInteractorProvider = getFrequentQuestionsInteractorProvider;
    this.getFrequentQuestionUrlInteractorProvider = getFrequentQuestionUrlInteractorProvider;
    this.flightTrackerProvider = flightTrackerProvider;
    this.faqTrackerProvider = faqTrackerProvider;
  }

  /**
   * Resolves all providers and delegates to newInstance, so every returned view model is built
   * from whatever the providers hand out at that moment. The bookingId is passed through
   * unchanged, null included, since nothing here checks it.
   */
  public FlightBookingSupportAreaViewModel get(String bookingId) {
    // Java evaluates these arguments left to right, so commonCmsProvider is asked first and
    // faqTrackerProvider last; if any provider throws, the providers after it are never called and
    // no view model is created.
    return newInstance(bookingId, commonCmsProvider.get(), faqCmsProvider.get(), topHeaderUiModelMapperProvider.get(), bottomHeaderUiModelMapperProvider.get(), flightActionsUiModelMapperProvider.get(), faqListWidgetUiModelMapperProvider.get(), contactUsWidgetUiModelMapperProvider.get(), sepEscalationDialogUiModelMapperProvider.get(), domainErrorToMessageMapperProvider.get(), abTestControllerProvider.get(), getPrimeStatusInteractorProvider.get(), getBookingInteractorProvider.get(), getFlightBookingOptionsInteractorProvider.get(), resendConfirmationEmailInteractorProvider.get(), isConfirmationEmailRequestedInteractorProvider.get(), hasPostBookingBagsOptionsInteractorProvider.get(), hasPostBookingSeatsOptionsInteractorProvider.get(), getContactUsUrlInteractorProvider.get(), getFrequentQuestionsInteractorProvider.get(), getFrequentQuestionUrlInteractorProvider.get(), flightTrackerProvider.get(), faqTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards the same twenty-two providers in the same
   * order, giving callers a method to obtain a factory instead of using new directly.
   */
  public static FlightBookingSupportAreaViewModel_Factory create(
      Provider<CommonCmsProvider> commonCmsProvider, Provider<FaqCmsProvider> faqCmsProvider,
      Provider<BookingSupportAreaTopHeaderUiModelMapper> topHeaderUiModelMapperProvider,
      Provider<BookingSupportAreaBottomHeaderUiModelMapper> bottomHeaderUiModelMapperProvider,
      Provider<FlightBookingOptionsToActionUiModelMapper> flightActionsUiModelMapperProvider,
      Provider<FaqListWidgetUiModelMapper> faqListWidgetUiModelMapperProvider,
      Provider<ContactUsWidgetUiModelMapper> contactUsWidgetUiModelMapperProvider,
      Provider<SepEscalationDialogUiModelMapper> sepEscalationDialogUiModelMapperProvider,
      Provider<DomainErrorToMessageMapper> domainErrorToMessageMapperProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeStatusInteractorProvider,
      Provider<GetBookingInteractor> getBookingInteractorProvider,
      Provider<GetFlightBookingOptionsInteractor> getFlightBookingOptionsInteractorProvider,
      Provider<ResendConfirmationEmailInteractor> resendConfirmationEmailInteractorProvider,
      Provider<IsConfirmationEmailRequestedInteractor> isConfirmationEmailRequestedInteractorProvider,
      Provider<HasPostBookingBagsOptionsInteractor> hasPostBookingBagsOptionsInteractorProvider,
      Provider<HasPostBookingSeatsOptionsInteractor> hasPostBookingSeatsOptionsInteractorProvider,
      Provider<GetContactUsUrlInteractor> getContactUsUrlInteractorProvider,
      Provider<GetFrequentQuestionsInteractor> getFrequentQuestionsInteractorProvider,
      Provider<GetFrequentQuestionUrlInteractor> getFrequentQuestionUrlInteractorProvider,
      Provider<FlightTracker> flightTrackerProvider, Provider<FaqTracker> faqTrackerProvider) {
    // Returns a new factory on every call with nothing cached, so two create calls with the same
    // providers give two separate factories that behave identically because neither holds any
    // other state.
    return new FlightBookingSupportAreaViewModel_Factory(commonCmsProvider, faqCmsProvider, topHeaderUiModelMapperProvider, bottomHeaderUiModelMapperProvider, flightActionsUiModelMapperProvider, faqListWidgetUiModelMapperProvider, contactUsWidgetUiModelMapperProvider, sepEscalationDialogUiModelMapperProvider, domainErrorToMessageMapperProvider, abTestControllerProvider, getPrimeStatusInteractorProvider, getBookingInteractorProvider, getFlightBookingOptionsInteractorProvider, resendConfirmationEmailInteractorProvider, isConfirmationEmailRequestedInteractorProvider, hasPostBookingBagsOptionsInteractorProvider, hasPostBookingSeatsOptionsInteractorProvider, getContactUsUrlInteractorProvider, getFrequentQuestionsInteractorProvider, getFrequentQuestionUrlInteractorProvider, flightTrackerProvider, faqTrackerProvider);
  }

  /**
   * Builds the view model straight from already-resolved collaborators, bypassing the providers,
   * which makes it usable where the caller owns the instances, such as a test passing its own
   * doubles; get funnels through here, so the constructor call is written only once.
   */
  public static FlightBookingSupportAreaViewModel newInstance(String bookingId,
      CommonCmsProvider commonCmsProvider, FaqCmsProvider faqCmsProvider,
      BookingSupportAreaTopHeaderUiModelMapper topHeaderUiModelMapper,
      BookingSupportAreaBottomHeaderUiModelMapper bottomHeaderUiModelMapper,
      FlightBookingOptionsToActionUiModelMapper flightActionsUiModelMapper,
      FaqListWidgetUiModelMapper faqListWidgetUiModelMapper,
      ContactUsWidgetUiModelMapper contactUsWidgetUiModelMapper,
      SepEscalationDialogUiModelMapper sepEscalationDialogUiModelMapper,
      DomainErrorToMessageMapper domainErrorToMessageMapper, ABTestController abTestController,
      ExposedGetPrimeMembershipStatusInteractor getPrimeStatusInteractor,
      GetBookingInteractor getBookingInteractor,
      GetFlightBookingOptionsInteractor getFlightBookingOptionsInteractor,
      ResendConfirmationEmailInteractor resendConfirmationEmailInteractor,
      IsConfirmationEmailRequestedInteractor isConfirmationEmailRequestedInteractor,
      HasPostBookingBagsOptionsInteractor hasPostBookingBagsOptionsInteractor,
      HasPostBookingSeatsOptionsInteractor hasPostBookingSeatsOptionsInteractor,
      GetContactUsUrlInteractor getContactUsUrlInteractor,
      GetFrequentQuestionsInteractor getFrequentQuestionsInteractor,
      GetFrequentQuestionUrlInteractor getFrequentQuestionUrlInteractor,
      FlightTracker flightTracker, FaqTracker faqTracker) {
    // Passes bookingId first and then the collaborators in the same order as the parameters, so
    // the view model constructor receives exactly what newInstance was given, with no checking,
    // defaulting or substitution in between.
    return new FlightBookingSupportAreaViewModel(bookingId, commonCmsProvider, faqCmsProvider, topHeaderUiModelMapper, bottomHeaderUiModelMapper, flightActionsUiModelMapper, faqListWidgetUiModelMapper, contactUsWidgetUiModelMapper, sepEscalationDialogUiModelMapper, domainErrorToMessageMapper, abTestController, getPrimeStatusInteractor, getBookingInteractor, getFlightBookingOptionsInteractor, resendConfirmationEmailInteractor, isConfirmationEmailRequestedInteractor, hasPostBookingBagsOptionsInteractor, hasPostBookingSeatsOptionsInteractor, getContactUsUrlInteractor, getFrequentQuestionsInteractor, getFrequentQuestionUrlInteractor, flightTracker, faqTracker);
  }
}
