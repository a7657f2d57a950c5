/*
 * Exposes a TLRUCache keyed by FlightSuggestionsRequest with FlightSuggestionsCollection values,
 * built by the module from a DateHelperInterface. get() resolves the date helper and passes it to
 * the static method, which delegates to CommonDataModule.INSTANCE and throws NullPointerException
 * on a null result.
 */
package com.caltarix.data.di;

import com.caltarix.data.net.TLRUCache;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest;
import com.caltarix.domain.helpers.DateHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideFlightSuggestionsTLRUCache$core_data_opodoReleaseFactory implements Factory<TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection>> {
  private final Provider<DateHelperInterface> dateHelperProvider;

  public CommonDataModule_ProvideFlightSuggestionsTLRUCache$core_data_opodoReleaseFactory(
      Provider<DateHelperInterface> dateHelperProvider) {
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Asks the module again on each call, so two callers share cached suggestions only if the graph
   * scopes this factory or the module returns a shared cache.
   */
  @Override
  public TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection> get() {
    return provideFlightSuggestionsTLRUCache$core_data_opodoRelease(dateHelperProvider.get());
  }

  public static CommonDataModule_ProvideFlightSuggestionsTLRUCache$core_data_opodoReleaseFactory create(
      Provider<DateHelperInterface> dateHelperProvider) {
    return new CommonDataModule_ProvideFlightSuggestionsTLRUCache$core_data_opodoReleaseFactory(dateHelperProvider);
  }

  /**
   * The date helper is taken as an interface, so any implementation can be supplied.
   */
  public static TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection> provideFlightSuggestionsTLRUCache$core_data_opodoRelease(
      DateHelperInterface dateHelper) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideFlightSuggestionsTLRUCache$core_data_opodoRelease(dateHelper));
  }
}
