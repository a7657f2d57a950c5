/*
 * Supplies BookingRepository instances from nine providers: the database, the payment and booking
 * services, the payment and booking request models, a dispatcher, the booking mapper, reporting
 * and an SDK client id string. The constructor or create only stores the providers without reading
 * them. get() reads every provider once per call and hands the values to newInstance, which calls
 * the repository constructor in a fixed argument order.
 */
package garnofen.core.data.repositories;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.core.data.helpers.Database;
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRepository_Factory implements Factory<BookingRepository> {
  private final Provider<Database> databaseProvider;

  private final Provider<BookingPaymentService> bookingPaymentServiceProvider;

  /**
   * The field is named for booking details but holds a BookingService provider; it feeds the
   * bookingDetailsService constructor argument.
   */
  private final Provider<BookingService> bookingDetailsServiceProvider;

  private final Provider<PaymentRequest> paymentRequestProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<BookingRequest> bookingRequestProvider;

  private final Provider<BookingMapper> bookingMapperProvider;

  private final Provider<Reporting> reportingProvider;

  /**
   * The client id comes through a plain String provider, so within this class it is known only by
   * its position in the argument lists.
   */
  private final Provider<String> sdkClientIdProvider;

  public BookingRepository_Factory(Provider<Database> databaseProvider,
      Provider<BookingPaymentService> bookingPaymentServiceProvider,
      Provider<BookingService> bookingDetailsServiceProvider,
      Provider<PaymentRequest> paymentRequestProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BookingRequest> bookingRequestProvider,
      Provider<BookingMapper> bookingMapperProvider, Provider<Reporting> reportingProvider,
      Provider<String> sdkClientIdProvider) {
    this.databaseProvider = databaseProvider;
    this.bookingPaymentServiceProvider = bookingPaymentServiceProvider;
    this.bookingDetailsServiceProvider = bookingDetailsServiceProvider;
    this.paymentRequestProvider = paymentRequestProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bookingRequestProvider = bookingRequestProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.reportingProvider = reportingProvider;
    this.sdkClientIdProvider = sdkClientIdProvider;
  }

  @Override
  public BookingRepository get() {
    // Every call reads all nine providers in field order and builds a new BookingRepository, so
    // the request models it receives are whatever each provider returns at that moment.
    return newInstance(databaseProvider.get(), bookingPaymentServiceProvider.get(), bookingDetailsServiceProvider.get(), paymentRequestProvider.get(), dispatcherProvider.get(), bookingRequestProvider.get(), bookingMapperProvider.get(), reportingProvider.get(), sdkClientIdProvider.get());
  }

  public static BookingRepository_Factory create(Provider<Database> databaseProvider,
      Provider<BookingPaymentService> bookingPaymentServiceProvider,
      Provider<BookingService> bookingDetailsServiceProvider,
      Provider<PaymentRequest> paymentRequestProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BookingRequest> bookingRequestProvider,
      Provider<BookingMapper> bookingMapperProvider, Provider<Reporting> reportingProvider,
      Provider<String> sdkClientIdProvider) {
    return new BookingRepository_Factory(databaseProvider, bookingPaymentServiceProvider, bookingDetailsServiceProvider, paymentRequestProvider, dispatcherProvider, bookingRequestProvider, bookingMapperProvider, reportingProvider, sdkClientIdProvider);
  }

  /**
   * Since all nine parameter types differ, an argument placed in the wrong slot fails to compile;
   * adding or reordering repository constructor parameters needs the same change here, in get(),
   * in create and in the constructor.
   */
  public static BookingRepository newInstance(Database database,
      BookingPaymentService bookingPaymentService, BookingService bookingDetailsService,
      PaymentRequest paymentRequest, CoroutinesDispatcherProvider dispatcher,
      BookingRequest bookingRequest, BookingMapper bookingMapper, Reporting reporting,
      String sdkClientId) {
    return new BookingRepository(database, bookingPaymentService, bookingDetailsService, paymentRequest, dispatcher, bookingRequest, bookingMapper, reporting, sdkClientId);
  }
}
