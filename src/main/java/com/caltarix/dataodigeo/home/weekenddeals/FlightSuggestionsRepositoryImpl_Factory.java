/*
 * Supplies FlightSuggestionsRepositoryImpl instances to a Dagger graph. Each repository is built
 * from a TLRUCache keyed by FlightSuggestionsRequest and a remote function that turns a request
 * into either an MslError or a list of FlightSuggestionsResponse. The constructor and create only
 * store the two providers. get resolves them on demand and passes the results to newInstance, the
 * single place that calls the repository constructor.
 */
package com.caltarix.dataodigeo.home.weekenddeals;

import com.caltarix.data.net.TLRUCache;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest;
import com.caltarix.msl.model.flightsuggestions.response.FlightSuggestionsResponse;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class FlightSuggestionsRepositoryImpl_Factory implements Factory<FlightSuggestionsRepositoryImpl> {
  /**
   * Not resolved until get runs, so whether repositories built here share one cache depends on
   * what this provider returns.
   */
  private final Provider<TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection>> cacheSourceProvider;

  /**
   * Yields the function itself rather than a fetched result, so get sends no request.
   */
  private final Provider<Function1<FlightSuggestionsRequest, Either<MslError, List<FlightSuggestionsResponse>>>> remoteSourceProvider;

  public FlightSuggestionsRepositoryImpl_Factory(
      Provider<TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection>> cacheSourceProvider,
      Provider<Function1<FlightSuggestionsRequest, Either<MslError, List<FlightSuggestionsResponse>>>> remoteSourceProvider) {
    this.cacheSourceProvider = cacheSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  /**
   * Each call constructs a new repository, resolving the cache provider before the remote one to
   * match the constructor's argument order.
   */
  @Override
  public FlightSuggestionsRepositoryImpl get() {
    return newInstance(cacheSourceProvider.get(), remoteSourceProvider.get());
  }

  public static FlightSuggestionsRepositoryImpl_Factory create(
      Provider<TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection>> cacheSourceProvider,
      Provider<Function1<FlightSuggestionsRequest, Either<MslError, List<FlightSuggestionsResponse>>>> remoteSourceProvider) {
    return new FlightSuggestionsRepositoryImpl_Factory(cacheSourceProvider, remoteSourceProvider);
  }

  public static FlightSuggestionsRepositoryImpl newInstance(
      TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection> cacheSource,
      Function1<FlightSuggestionsRequest, Either<MslError, List<FlightSuggestionsResponse>>> remoteSource) {
    return new FlightSuggestionsRepositoryImpl(cacheSource, remoteSource);
  }
}
