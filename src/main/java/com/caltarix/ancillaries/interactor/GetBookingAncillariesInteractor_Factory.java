/*
 * Builds GetBookingAncillariesInteractor from a bookings repository, an ancillaries repository,
 * the remote configuration repository and an IO coroutine dispatcher, each taken from a provider.
 * get resolves all four on every call and hands them to newInstance, so each call yields a fresh
 * interactor. create is a static wrapper around the constructor for wiring code.
 */
package com.caltarix.ancillaries.interactor;

import com.caltarix.ancillaries.handluggage.repository.AncillariesRepository;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.remote.repository.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetBookingAncillariesInteractor_Factory implements Factory<GetBookingAncillariesInteractor> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  /**
   * Supplies the AncillariesRepository from the handluggage package, feeding the constructor
   * parameter named repository.
   */
  private final Provider<AncillariesRepository> repositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetBookingAncillariesInteractor_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AncillariesRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetBookingAncillariesInteractor get() {
    // All four providers are resolved at call time, in constructor order. A provider that throws
    // makes get fail before any interactor exists.
    return newInstance(bookingsRepositoryProvider.get(), repositoryProvider.get(), remoteConfigRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetBookingAncillariesInteractor_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AncillariesRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetBookingAncillariesInteractor_Factory(bookingsRepositoryProvider, repositoryProvider, remoteConfigRepositoryProvider, ioDispatcherProvider);
  }

  public static GetBookingAncillariesInteractor newInstance(BookingsRepository bookingsRepository,
      AncillariesRepository repository, RemoteConfigRepository remoteConfigRepository,
      CoroutineDispatcher ioDispatcher) {
    // Arguments are forwarded unchanged and in order. For example, two get calls give two
    // interactors, even though the four dependencies may be the same objects if their providers
    // reuse them.
    return new GetBookingAncillariesInteractor(bookingsRepository, repository, remoteConfigRepository, ioDispatcher);
  }
}
