/*
 * Supplies UserSegmentNetController objects to Dagger. get resolves the ApolloClient provider on
 * every call and passes the client to newInstance, which always calls the controller's
 * constructor. Nothing is cached in this class, so whether controllers share one client depends on
 * how that provider is scoped.
 */
package com.caltarix.accommodation.widget.data.usersegment;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSegmentNetController_Factory implements Factory<UserSegmentNetController> {
  private final Provider<ApolloClient> apolloClientProvider;

  public UserSegmentNetController_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UserSegmentNetController get() {
    return newInstance(apolloClientProvider.get());
  }

  public static UserSegmentNetController_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new UserSegmentNetController_Factory(apolloClientProvider);
  }

  public static UserSegmentNetController newInstance(ApolloClient apolloClient) {
    return new UserSegmentNetController(apolloClient);
  }
}
