/*
 * Builds the front-end ApolloClient for injection. get pulls an OkHttpClient, a
 * NormalizedCacheFactory and a DomainHelperInterface from their providers and passes them to
 * MslDataModule.provideFrontEndClient, whose result must not be null.
 */
package com.caltarix.data.di;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory;
import com.caltarix.domain.core.net.DomainHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MslDataModule_ProvideFrontEndClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NormalizedCacheFactory> normalizedCacheFactoryProvider;

  private final Provider<DomainHelperInterface> domainHelperProvider;

  public MslDataModule_ProvideFrontEndClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<NormalizedCacheFactory> normalizedCacheFactoryProvider,
      Provider<DomainHelperInterface> domainHelperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.normalizedCacheFactoryProvider = normalizedCacheFactoryProvider;
    this.domainHelperProvider = domainHelperProvider;
  }

  @Override
  public ApolloClient get() {
    // Nothing is kept here: each get asks the three providers again and builds a new client.
    return provideFrontEndClient(okHttpClientProvider.get(), normalizedCacheFactoryProvider.get(), domainHelperProvider.get());
  }

  public static MslDataModule_ProvideFrontEndClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NormalizedCacheFactory> normalizedCacheFactoryProvider,
      Provider<DomainHelperInterface> domainHelperProvider) {
    return new MslDataModule_ProvideFrontEndClientFactory(okHttpClientProvider, normalizedCacheFactoryProvider, domainHelperProvider);
  }

  public static ApolloClient provideFrontEndClient(OkHttpClient okHttpClient,
      NormalizedCacheFactory normalizedCacheFactory, DomainHelperInterface domainHelper) {
    // Trailing slashes are trimmed from the address before /graphql is appended, so a base that
    // ends in a slash and one that does not both end up with exactly one slash before graphql. A
    // null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MslDataModule.INSTANCE.provideFrontEndClient(okHttpClient, normalizedCacheFactory, domainHelper));
  }
}
