/*
 * Supplies UpdateBaggageAssistanceOptionInteractor to Dagger, assembling it from the booking flow
 * and shopping cart repositories, the baggage assistance selection and offers repositories, and a
 * CoroutineDispatcher. The constructor and create store the five providers without touching them.
 * get() asks each provider for a value and forwards the results to newInstance, which calls the
 * interactor constructor. The upgrade and downgrade factories in this package both list an
 * UpdateBaggageAssistanceOptionInteractor among their dependencies, so the type built here feeds
 * into theirs.
 */
package com.caltarix.baggageassistance.domain.interactor;

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository;
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceSelectionRepository;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateBaggageAssistanceOptionInteractor_Factory implements Factory<UpdateBaggageAssistanceOptionInteractor> {
  private final Provider<BookingFlowRepository> bookingFlowRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<BaggageAssistanceSelectionRepository> baggageAssistanceSelectionRepositoryProvider;

  private final Provider<BaggageAssistanceOffersRepository> baggageAssistanceOffersRepositoryProvider;

  /**
   * This field holds the dispatcher that is passed as the interactor's last constructor argument,
   * ioDispatcher; which dispatcher that is depends on the binding that supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UpdateBaggageAssistanceOptionInteractor_Factory(
      Provider<BookingFlowRepository> bookingFlowRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<BaggageAssistanceSelectionRepository> baggageAssistanceSelectionRepositoryProvider,
      Provider<BaggageAssistanceOffersRepository> baggageAssistanceOffersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bookingFlowRepositoryProvider = bookingFlowRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.baggageAssistanceSelectionRepositoryProvider = baggageAssistanceSelectionRepositoryProvider;
    this.baggageAssistanceOffersRepositoryProvider = baggageAssistanceOffersRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UpdateBaggageAssistanceOptionInteractor get() {
    // The five providers are queried left to right, so the dispatcher is obtained last, and each
    // call returns a new interactor.
    return newInstance(bookingFlowRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), baggageAssistanceSelectionRepositoryProvider.get(), baggageAssistanceOffersRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UpdateBaggageAssistanceOptionInteractor_Factory create(
      Provider<BookingFlowRepository> bookingFlowRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<BaggageAssistanceSelectionRepository> baggageAssistanceSelectionRepositoryProvider,
      Provider<BaggageAssistanceOffersRepository> baggageAssistanceOffersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateBaggageAssistanceOptionInteractor_Factory(bookingFlowRepositoryProvider, shoppingCartRepositoryProvider, baggageAssistanceSelectionRepositoryProvider, baggageAssistanceOffersRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * The parameters follow the constructor order: booking flow, shopping cart, selection, offers,
   * then dispatcher.
   */
  public static UpdateBaggageAssistanceOptionInteractor newInstance(
      BookingFlowRepository bookingFlowRepository, ShoppingCartRepository shoppingCartRepository,
      BaggageAssistanceSelectionRepository baggageAssistanceSelectionRepository,
      BaggageAssistanceOffersRepository baggageAssistanceOffersRepository,
      CoroutineDispatcher ioDispatcher) {
    return new UpdateBaggageAssistanceOptionInteractor(bookingFlowRepository, shoppingCartRepository, baggageAssistanceSelectionRepository, baggageAssistanceOffersRepository, ioDispatcher);
  }
}
