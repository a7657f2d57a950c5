/*
 * Builds a PaypalEligibilityNetController around an ApolloClient, which it takes from its provider
 * each time get() runs and passes through newInstance.
 */
package com.caltarix.implementation.widgets.paypalstandalone.data.datsources;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalEligibilityNetController_Factory implements Factory<PaypalEligibilityNetController> {
  private final Provider<ApolloClient> frontEndClientProvider;

  public PaypalEligibilityNetController_Factory(Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public PaypalEligibilityNetController get() {
    return newInstance(frontEndClientProvider.get());
  }

  public static PaypalEligibilityNetController_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new PaypalEligibilityNetController_Factory(frontEndClientProvider);
  }

  /**
   * newInstance skips the provider and takes a client already in hand; get() delegates to it, so
   * both paths build the controller the same way.
   */
  public static PaypalEligibilityNetController newInstance(ApolloClient frontEndClient) {
    return new PaypalEligibilityNetController(frontEndClient);
  }
}
