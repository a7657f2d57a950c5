/*
 * Produces RecentSearchesMapper instances under Dagger's Factory contract, with an
 * ABTestController as the only dependency. It is resolved from the stored provider on each get
 * call.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.mapper;

import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesMapper_Factory implements Factory<RecentSearchesMapper> {
  private final Provider<ABTestController> abTestControllerProvider;

  public RecentSearchesMapper_Factory(Provider<ABTestController> abTestControllerProvider) {
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public RecentSearchesMapper get() {
    // Each call returns a new mapper; whether mappers share one controller depends on the
    // provider's scope.
    return newInstance(abTestControllerProvider.get());
  }

  public static RecentSearchesMapper_Factory create(
      Provider<ABTestController> abTestControllerProvider) {
    return new RecentSearchesMapper_Factory(abTestControllerProvider);
  }

  public static RecentSearchesMapper newInstance(ABTestController abTestController) {
    return new RecentSearchesMapper(abTestController);
  }
}
