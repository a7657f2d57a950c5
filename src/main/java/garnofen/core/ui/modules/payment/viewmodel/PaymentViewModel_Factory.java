/*
 * Builds PaymentViewModel instances for Dagger from seventeen providers, one per constructor
 * argument, kept in final fields from construction onward. Each get() pulls a value from every
 * provider in declaration order and forwards them to newInstance, the one place in this class that
 * calls the PaymentViewModel constructor. The factory keeps no other state. Any sharing of
 * repositories, trackers or the PaymentRequest between view models comes from how the supplied
 * providers are scoped.
 */
package garnofen.core.ui.modules.payment.viewmodel;

import garnofen.core.data.repositories.AlternativePaymentRepository;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;
import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider;

  private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Reporting> reportingProvider;

  /**
   * Declared as Provider<Boolean> while newInstance takes a primitive boolean, so get() unboxes
   * the value. A provider returning null makes get() throw a NullPointerException before any
   * PaymentViewModel exists.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<AlternativePaymentRepository> alternativePaymentRepositoryProvider;

  /**
   * environment, clientId and language are all Provider<String> and are told apart only by
   * position in the constructor, create and newInstance. Keeping the three parameter lists in the
   * same order routes each string to the right parameter.
   */
  private final Provider<String> environmentProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> languageProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  /**
   * Any Provider<PaymentRequest> fits here. If it is a PaymentRequest_Factory used directly, every
   * view model gets its own PaymentRequest, and that request's eleven providers are queried once
   * per view model.
   */
  private final Provider<PaymentRequest> paymentRequestProvider;

  /**
   * Supplies a BookingRepository that the view model receives as repositoryPostPay; since the name
   * differs from the type, match by position when reordering parameters.
   */
  private final Provider<BookingRepository> repositoryPostPayProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Locale> localeProvider;

  public PaymentViewModel_Factory(Provider<SessionData> sessionDataProvider,
      Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<Languages> languagesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Reporting> reportingProvider, Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<AlternativePaymentRepository> alternativePaymentRepositoryProvider,
      Provider<String> environmentProvider, Provider<String> clientIdProvider,
      Provider<String> languageProvider, Provider<Engine> engineProvider,
      Provider<CTSettings> ctSettingsProvider, Provider<PaymentRequest> paymentRequestProvider,
      Provider<BookingRepository> repositoryPostPayProvider, Provider<Gson> gsonProvider,
      Provider<Locale> localeProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.paymentSummaryInteractorProvider = paymentSummaryInteractorProvider;
    this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.reportingProvider = reportingProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.alternativePaymentRepositoryProvider = alternativePaymentRepositoryProvider;
    this.environmentProvider = environmentProvider;
    this.clientIdProvider = clientIdProvider;
    this.languageProvider = languageProvider;
    this.engineProvider = engineProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.paymentRequestProvider = paymentRequestProvider;
    this.repositoryPostPayProvider = repositoryPostPayProvider;
    this.gsonProvider = gsonProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PaymentViewModel get() {
    // All seventeen providers are called on every get(). If one throws, no view model is built and
    // the exception reaches the caller, although the providers before it have already been asked
    // for their values.
    return newInstance(sessionDataProvider.get(), paymentSummaryInteractorProvider.get(), cancellationPolicyUseCaseProvider.get(), languagesProvider.get(), analyticsTrackerProvider.get(), reportingProvider.get(), isCustomCashTreatmentProvider.get(), alternativePaymentRepositoryProvider.get(), environmentProvider.get(), clientIdProvider.get(), languageProvider.get(), engineProvider.get(), ctSettingsProvider.get(), paymentRequestProvider.get(), repositoryPostPayProvider.get(), gsonProvider.get(), localeProvider.get());
  }

  /**
   * Takes the same argument order as the constructor and does no null checks, so a missing
   * provider surfaces only at the first get().
   */
  public static PaymentViewModel_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<Languages> languagesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Reporting> reportingProvider, Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<AlternativePaymentRepository> alternativePaymentRepositoryProvider,
      Provider<String> environmentProvider, Provider<String> clientIdProvider,
      Provider<String> languageProvider, Provider<Engine> engineProvider,
      Provider<CTSettings> ctSettingsProvider, Provider<PaymentRequest> paymentRequestProvider,
      Provider<BookingRepository> repositoryPostPayProvider, Provider<Gson> gsonProvider,
      Provider<Locale> localeProvider) {
    return new PaymentViewModel_Factory(sessionDataProvider, paymentSummaryInteractorProvider, cancellationPolicyUseCaseProvider, languagesProvider, analyticsTrackerProvider, reportingProvider, isCustomCashTreatmentProvider, alternativePaymentRepositoryProvider, environmentProvider, clientIdProvider, languageProvider, engineProvider, ctSettingsProvider, paymentRequestProvider, repositoryPostPayProvider, gsonProvider, localeProvider);
  }

  /**
   * Takes already-resolved values, including the unboxed boolean, so tests or manual wiring can
   * build a PaymentViewModel without any Provider.
   */
  public static PaymentViewModel newInstance(SessionData sessionData,
      PaymentSummaryInteractor paymentSummaryInteractor,
      CancellationPolicyUseCase cancellationPolicyUseCase, Languages languages,
      AnalyticsTracker analyticsTracker, Reporting reporting, boolean isCustomCashTreatment,
      AlternativePaymentRepository alternativePaymentRepository, String environment,
      String clientId, String language, Engine engine, CTSettings ctSettings,
      PaymentRequest paymentRequest, BookingRepository repositoryPostPay, Gson gson,
      Locale locale) {
    return new PaymentViewModel(sessionData, paymentSummaryInteractor, cancellationPolicyUseCase, languages, analyticsTracker, reporting, isCustomCashTreatment, alternativePaymentRepository, environment, clientId, language, engine, ctSettings, paymentRequest, repositoryPostPay, gson, locale);
  }
}
