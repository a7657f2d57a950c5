/*
 * Builds AccommodationDomainEventsTrackingImpl around a SendDomainEventUseCase. get() resolves the
 * one provider and passes the use case to newInstance. create() wraps a provider for later
 * resolution, while newInstance builds the tracker directly from a ready use case.
 */
package com.caltarix.accommodation.widget.presentation.domainevents;

import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationDomainEventsTrackingImpl_Factory implements Factory<AccommodationDomainEventsTrackingImpl> {
  private final Provider<SendDomainEventUseCase> sendDomainEventUseCaseProvider;

  public AccommodationDomainEventsTrackingImpl_Factory(
      Provider<SendDomainEventUseCase> sendDomainEventUseCaseProvider) {
    this.sendDomainEventUseCaseProvider = sendDomainEventUseCaseProvider;
  }

  @Override
  public AccommodationDomainEventsTrackingImpl get() {
    // A fresh tracker is created on each call. The use case is shared between trackers only if its
    // provider returns the same object.
    return newInstance(sendDomainEventUseCaseProvider.get());
  }

  public static AccommodationDomainEventsTrackingImpl_Factory create(
      Provider<SendDomainEventUseCase> sendDomainEventUseCaseProvider) {
    return new AccommodationDomainEventsTrackingImpl_Factory(sendDomainEventUseCaseProvider);
  }

  public static AccommodationDomainEventsTrackingImpl newInstance(
      SendDomainEventUseCase sendDomainEventUseCase) {
    return new AccommodationDomainEventsTrackingImpl(sendDomainEventUseCase);
  }
}
