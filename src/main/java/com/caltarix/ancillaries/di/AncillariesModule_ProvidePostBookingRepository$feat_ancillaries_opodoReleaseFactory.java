/*
 * Supplies PostBookingInfoRepository for injection. It takes a PostBookingInfoRepositoryImpl from
 * its provider, hands it to the module's providePostBookingRepository method, and returns that
 * method's result. The module instance is kept for the whole life of the factory, and get repeats
 * the full path on every call.
 */
package com.caltarix.ancillaries.di;

import com.caltarix.ancillaries.data.repository.PostBookingInfoRepositoryImpl;
import com.caltarix.ancillaries.domain.repository.postbooking.PostBookingInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AncillariesModule_ProvidePostBookingRepository$feat_ancillaries_opodoReleaseFactory implements Factory<PostBookingInfoRepository> {
  private final AncillariesModule module;

  private final Provider<PostBookingInfoRepositoryImpl> postBookingRepositoryProvider;

  public AncillariesModule_ProvidePostBookingRepository$feat_ancillaries_opodoReleaseFactory(
      AncillariesModule module,
      Provider<PostBookingInfoRepositoryImpl> postBookingRepositoryProvider) {
    this.module = module;
    this.postBookingRepositoryProvider = postBookingRepositoryProvider;
  }

  @Override
  public PostBookingInfoRepository get() {
    // The implementation is fetched from its provider on each call, so caching depends on that
    // provider.
    return providePostBookingRepository$feat_ancillaries_opodoRelease(module, postBookingRepositoryProvider.get());
  }

  public static AncillariesModule_ProvidePostBookingRepository$feat_ancillaries_opodoReleaseFactory create(
      AncillariesModule module,
      Provider<PostBookingInfoRepositoryImpl> postBookingRepositoryProvider) {
    return new AncillariesModule_ProvidePostBookingRepository$feat_ancillaries_opodoReleaseFactory(module, postBookingRepositoryProvider);
  }

  public static PostBookingInfoRepository providePostBookingRepository$feat_ancillaries_opodoRelease(
      AncillariesModule instance, PostBookingInfoRepositoryImpl postBookingRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.providePostBookingRepository$feat_ancillaries_opodoRelease(postBookingRepository));
  }
}
