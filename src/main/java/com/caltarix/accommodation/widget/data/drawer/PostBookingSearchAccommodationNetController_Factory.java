/*
 * Produces PostBookingSearchAccommodationNetController objects for Dagger from an Apollo GraphQL
 * client provider and a date helper provider. The providers are kept exactly as given and resolved
 * only when get() runs. get() then hands both values to newInstance for construction.
 */
package com.caltarix.accommodation.widget.data.drawer;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.domain.helpers.DateHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostBookingSearchAccommodationNetController_Factory implements Factory<PostBookingSearchAccommodationNetController> {
  private final Provider<ApolloClient> frontEndClientProvider;

  private final Provider<DateHelperInterface> dateHelperProvider;

  public PostBookingSearchAccommodationNetController_Factory(
      Provider<ApolloClient> frontEndClientProvider, Provider<DateHelperInterface> dateHelperProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public PostBookingSearchAccommodationNetController get() {
    // The client is resolved before the date helper. Each call creates a separate controller even
    // if the providers return the same client.
    return newInstance(frontEndClientProvider.get(), dateHelperProvider.get());
  }

  public static PostBookingSearchAccommodationNetController_Factory create(
      Provider<ApolloClient> frontEndClientProvider, Provider<DateHelperInterface> dateHelperProvider) {
    // Nothing is resolved here; the returned factory only wraps the two providers until get() is
    // called.
    return new PostBookingSearchAccommodationNetController_Factory(frontEndClientProvider, dateHelperProvider);
  }

  public static PostBookingSearchAccommodationNetController newInstance(ApolloClient frontEndClient,
      DateHelperInterface dateHelper) {
    // This path takes values that are already resolved and is shared by get(), so both routes
    // build the controller identically.
    return new PostBookingSearchAccommodationNetController(frontEndClient, dateHelper);
  }
}
