/*
 * Builds an InsuranceRepository from a RentalService and a PremiumInsuranceRequestBuilder for
 * Dagger. create wraps the two providers. Each get pulls a value from both providers and passes
 * them to newInstance, which calls the constructor. Nothing is cached here, so whether an instance
 * is reused depends only on the providers handed in.
 */
package garnofen.core.ui.modules.insurance.premium.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceRepository_Factory implements Factory<InsuranceRepository> {
  private final Provider<RentalService> rentalServiceProvider;

  private final Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider;

  public InsuranceRepository_Factory(Provider<RentalService> rentalServiceProvider, Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
    this.rentalServiceProvider = rentalServiceProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public InsuranceRepository get() {
    return newInstance(rentalServiceProvider.get(), requestBuilderProvider.get());
  }

  public static InsuranceRepository_Factory create(Provider<RentalService> rentalServiceProvider, Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
    return new InsuranceRepository_Factory(rentalServiceProvider, requestBuilderProvider);
  }

  /**
   * Callers can use this directly when both dependencies are already at hand, without any
   * providers.
   */
  public static InsuranceRepository newInstance(RentalService rentalService, PremiumInsuranceRequestBuilder requestBuilder) {
    return new InsuranceRepository(rentalService, requestBuilder);
  }
}
