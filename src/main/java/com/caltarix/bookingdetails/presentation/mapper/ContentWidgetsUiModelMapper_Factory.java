/*
 * Assembles a ContentWidgetsUiModelMapper from eleven per-widget mapper dependencies and a
 * CoroutineDispatcher, each held behind a javax.inject Provider. As a dagger Factory, its get
 * takes no arguments. The providers are fixed when the factory is built through the constructor or
 * create. Every get resolves all twelve of them and forwards them to newInstance, which calls the
 * mapper constructor. Nothing is cached between calls, so each get yields a fresh mapper.
 */
package com.caltarix.bookingdetails.presentation.mapper;

import com.caltarix.bookingdetails.presentation.mapper.widget.AdditionalInformationWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.AddressWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.BuyerInfoWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.CancellationPolicyWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.CancellationWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.CheckInInstructionsWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.CheckInOutWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.FlightDetailsWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.PaymentSummaryWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.RoomsWidgetUiModelMapper;
import com.caltarix.bookingdetails.presentation.mapper.widget.StatusWidgetUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContentWidgetsUiModelMapper_Factory implements Factory<ContentWidgetsUiModelMapper> {
  /**
   * The twelve provider fields map one to one onto the mapper's constructor parameters. Adding a
   * widget mapper means adding a field here and threading it through the constructor, create, get
   * and newInstance, in the same position each time.
   */
  private final Provider<StatusWidgetUiModelMapper> statusWidgetUiModelMapperProvider;

  private final Provider<CheckInOutWidgetUiModelMapper> checkInOutWidgetUiModelMapperProvider;

  private final Provider<AddressWidgetUiModelMapper> addressWidgetUiModelMapperProvider;

  private final Provider<RoomsWidgetUiModelMapper> roomsWidgetUiModelMapperProvider;

  private final Provider<BuyerInfoWidgetUiModelMapper> buyerInfoWidgetUiModelMapperProvider;

  private final Provider<CheckInInstructionsWidgetUiModelMapper> checkInInstructionsWidgetUiModelMapperProvider;

  private final Provider<AdditionalInformationWidgetUiModelMapper> additionalInformationWidgetUiModelMapperProvider;

  /**
   * The cancellation policy mapper and the cancellation mapper on the next field are separate
   * types. If they are swapped anywhere in the argument lists, the compiler rejects it instead of
   * silently miswiring them.
   */
  private final Provider<CancellationPolicyWidgetUiModelMapper> cancellationPolicyWidgetUiModelMapperProvider;

  private final Provider<CancellationWidgetUiModelMapper> cancellationWidgetUiModelMapperProvider;

  private final Provider<PaymentSummaryWidgetUiModelMapper> paymentSummaryWidgetUiModelMapperProvider;

  private final Provider<FlightDetailsWidgetUiModelMapper> flightDetailsWidgetUiModelMapperProvider;

  /**
   * The dispatcher is supplied rather than fixed in code. Which dispatcher arrives is decided by
   * the binding behind this provider, and the field name alone does not pin it to any particular
   * one.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers construction
   * of any widget mapper. Null providers are not checked here and would surface only as a
   * NullPointerException once get runs.
   */
  public ContentWidgetsUiModelMapper_Factory(
      Provider<StatusWidgetUiModelMapper> statusWidgetUiModelMapperProvider,
      Provider<CheckInOutWidgetUiModelMapper> checkInOutWidgetUiModelMapperProvider,
      Provider<AddressWidgetUiModelMapper> addressWidgetUiModelMapperProvider,
      Provider<RoomsWidgetUiModelMapper> roomsWidgetUiModelMapperProvider,
      Provider<BuyerInfoWidgetUiModelMapper> buyerInfoWidgetUiModelMapperProvider,
      Provider<CheckInInstructionsWidgetUiModelMapper> checkInInstructionsWidgetUiModelMapperProvider,
      Provider<AdditionalInformationWidgetUiModelMapper> additionalInformationWidgetUiModelMapperProvider,
      Provider<CancellationPolicyWidgetUiModelMapper> cancellationPolicyWidgetUiModelMapperProvider,
      Provider<CancellationWidgetUiModelMapper> cancellationWidgetUiModelMapperProvider,
      Provider<PaymentSummaryWidgetUiModelMapper> paymentSummaryWidgetUiModelMapperProvider,
      Provider<FlightDetailsWidgetUiModelMapper> flightDetailsWidgetUiModelMapperProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.statusWidgetUiModelMapperProvider = statusWidgetUiModelMapperProvider;
    this.checkInOutWidgetUiModelMapperProvider = checkInOutWidgetUiModelMapperProvider;
    this.addressWidgetUiModelMapperProvider = addressWidgetUiModelMapperProvider;
    this.roomsWidgetUiModelMapperProvider = roomsWidgetUiModelMapperProvider;
    this.buyerInfoWidgetUiModelMapperProvider = buyerInfoWidgetUiModelMapperProvider;
    this.checkInInstructionsWidgetUiModelMapperProvider = checkInInstructionsWidgetUiModelMapperProvider;
    this.additionalInformationWidgetUiModelMapperProvider = additionalInformationWidgetUiModelMapperProvider;
    this.cancellationPolicyWidgetUiModelMapperProvider = cancellationPolicyWidgetUiModelMapperProvider;
    this.cancellationWidgetUiModelMapperProvider = cancellationWidgetUiModelMapperProvider;
    this.paymentSummaryWidgetUiModelMapperProvider = paymentSummaryWidgetUiModelMapperProvider;
    this.flightDetailsWidgetUiModelMapperProvider = flightDetailsWidgetUiModelMapperProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in field order, from
   * the status mapper through to the dispatcher. That order only matters if a provider has side
   * effects. Each call goes through newInstance and therefore always builds a new
   * ContentWidgetsUiModelMapper. Its dependencies are shared between mappers only if their
   * providers hand back shared instances.
   */
  @Override
  public ContentWidgetsUiModelMapper get() {
    return newInstance(statusWidgetUiModelMapperProvider.get(), checkInOutWidgetUiModelMapperProvider.get(), addressWidgetUiModelMapperProvider.get(), roomsWidgetUiModelMapperProvider.get(), buyerInfoWidgetUiModelMapperProvider.get(), checkInInstructionsWidgetUiModelMapperProvider.get(), additionalInformationWidgetUiModelMapperProvider.get(), cancellationPolicyWidgetUiModelMapperProvider.get(), cancellationWidgetUiModelMapperProvider.get(), paymentSummaryWidgetUiModelMapperProvider.get(), flightDetailsWidgetUiModelMapperProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It returns the factory,
   * not a mapper, so nothing is resolved until get is called on the result.
   */
  public static ContentWidgetsUiModelMapper_Factory create(
      Provider<StatusWidgetUiModelMapper> statusWidgetUiModelMapperProvider,
      Provider<CheckInOutWidgetUiModelMapper> checkInOutWidgetUiModelMapperProvider,
      Provider<AddressWidgetUiModelMapper> addressWidgetUiModelMapperProvider,
      Provider<RoomsWidgetUiModelMapper> roomsWidgetUiModelMapperProvider,
      Provider<BuyerInfoWidgetUiModelMapper> buyerInfoWidgetUiModelMapperProvider,
      Provider<CheckInInstructionsWidgetUiModelMapper> checkInInstructionsWidgetUiModelMapperProvider,
      Provider<AdditionalInformationWidgetUiModelMapper> additionalInformationWidgetUiModelMapperProvider,
      Provider<CancellationPolicyWidgetUiModelMapper> cancellationPolicyWidgetUiModelMapperProvider,
      Provider<CancellationWidgetUiModelMapper> cancellationWidgetUiModelMapperProvider,
      Provider<PaymentSummaryWidgetUiModelMapper> paymentSummaryWidgetUiModelMapperProvider,
      Provider<FlightDetailsWidgetUiModelMapper> flightDetailsWidgetUiModelMapperProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ContentWidgetsUiModelMapper_Factory(statusWidgetUiModelMapperProvider, checkInOutWidgetUiModelMapperProvider, addressWidgetUiModelMapperProvider, roomsWidgetUiModelMapperProvider, buyerInfoWidgetUiModelMapperProvider, checkInInstructionsWidgetUiModelMapperProvider, additionalInformationWidgetUiModelMapperProvider, cancellationPolicyWidgetUiModelMapperProvider, cancellationWidgetUiModelMapperProvider, paymentSummaryWidgetUiModelMapperProvider, flightDetailsWidgetUiModelMapperProvider, defaultDispatcherProvider);
  }

  /**
   * Skips the providers entirely and takes ready instances, so the mapper can be built by hand.
   * The parameter order must match the mapper constructor, because both get and this method pass
   * arguments purely by position.
   */
  public static ContentWidgetsUiModelMapper newInstance(
      StatusWidgetUiModelMapper statusWidgetUiModelMapper,
      CheckInOutWidgetUiModelMapper checkInOutWidgetUiModelMapper,
      AddressWidgetUiModelMapper addressWidgetUiModelMapper,
      RoomsWidgetUiModelMapper roomsWidgetUiModelMapper,
      BuyerInfoWidgetUiModelMapper buyerInfoWidgetUiModelMapper,
      CheckInInstructionsWidgetUiModelMapper checkInInstructionsWidgetUiModelMapper,
      AdditionalInformationWidgetUiModelMapper additionalInformationWidgetUiModelMapper,
      CancellationPolicyWidgetUiModelMapper cancellationPolicyWidgetUiModelMapper,
      CancellationWidgetUiModelMapper cancellationWidgetUiModelMapper,
      PaymentSummaryWidgetUiModelMapper paymentSummaryWidgetUiModelMapper,
      FlightDetailsWidgetUiModelMapper flightDetailsWidgetUiModelMapper,
      CoroutineDispatcher defaultDispatcher) {
    return new ContentWidgetsUiModelMapper(statusWidgetUiModelMapper, checkInOutWidgetUiModelMapper, addressWidgetUiModelMapper, roomsWidgetUiModelMapper, buyerInfoWidgetUiModelMapper, checkInInstructionsWidgetUiModelMapper, additionalInformationWidgetUiModelMapper, cancellationPolicyWidgetUiModelMapper, cancellationWidgetUiModelMapper, paymentSummaryWidgetUiModelMapper, flightDetailsWidgetUiModelMapper, defaultDispatcher);
  }
}
