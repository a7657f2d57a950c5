/*
 * Assembles a SubscribeToNewsletterRepositoryImpl for Dagger from three injected parts: a
 * preferences controller, a newsletter net controller and a subscription request mapper. create()
 * wraps the three Providers in a new factory, and get() pulls one value from each and passes them
 * to newInstance(), which calls the repository constructor directly. The Providers are stored
 * rather than resolved, so nothing is built until get() runs.
 */
package com.caltarix.dataodigeo.bookingflow.repository;

import com.caltarix.dataodigeo.bookingflow.model.request.mapper.UserSubscriptionDataRequestMapper;
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeUserToNewsletterNetController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToNewsletterRepositoryImpl_Factory implements Factory<SubscribeToNewsletterRepositoryImpl> {
  /**
   * Providers are kept so each get() can ask them again; whether that yields fresh or shared
   * objects depends on how each Provider is bound.
   */
  private final Provider<PreferencesControllerInterface> preferencesControllerProvider;

  private final Provider<SubscribeUserToNewsletterNetController> subscribeUserToNewsletterNetControllerProvider;

  private final Provider<UserSubscriptionDataRequestMapper> userSubscriptionDataRequestMapperProvider;

  public SubscribeToNewsletterRepositoryImpl_Factory(
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<SubscribeUserToNewsletterNetController> subscribeUserToNewsletterNetControllerProvider,
      Provider<UserSubscriptionDataRequestMapper> userSubscriptionDataRequestMapperProvider) {
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.subscribeUserToNewsletterNetControllerProvider = subscribeUserToNewsletterNetControllerProvider;
    this.userSubscriptionDataRequestMapperProvider = userSubscriptionDataRequestMapperProvider;
  }

  @Override
  public SubscribeToNewsletterRepositoryImpl get() {
    // Arguments are fetched in constructor order (preferences, net controller, mapper); a Provider
    // that throws stops the build before the repository exists.
    return newInstance(preferencesControllerProvider.get(), subscribeUserToNewsletterNetControllerProvider.get(), userSubscriptionDataRequestMapperProvider.get());
  }

  public static SubscribeToNewsletterRepositoryImpl_Factory create(
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<SubscribeUserToNewsletterNetController> subscribeUserToNewsletterNetControllerProvider,
      Provider<UserSubscriptionDataRequestMapper> userSubscriptionDataRequestMapperProvider) {
    return new SubscribeToNewsletterRepositoryImpl_Factory(preferencesControllerProvider, subscribeUserToNewsletterNetControllerProvider, userSubscriptionDataRequestMapperProvider);
  }

  public static SubscribeToNewsletterRepositoryImpl newInstance(
      PreferencesControllerInterface preferencesController,
      SubscribeUserToNewsletterNetController subscribeUserToNewsletterNetController,
      UserSubscriptionDataRequestMapper userSubscriptionDataRequestMapper) {
    // Lets callers build the repository directly from ready objects, bypassing the Providers.
    return new SubscribeToNewsletterRepositoryImpl(preferencesController, subscribeUserToNewsletterNetController, userSubscriptionDataRequestMapper);
  }
}
