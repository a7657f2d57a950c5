package com.caltarix.data.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.caltarix.domain.core.net.DomainHelperInterface
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The client of the front-end GraphQL API, made from the app's HTTP client (its cache, cookies,
 * user agent and interceptors) and the normalized memory cache of [CommonDataModule], on the
 * address of the app's servers (the REST services of the MSL API are made by ServiceProvider on the
 * same address). Every operation asks the server (the app keeps its own caches and clears them
 * when it needs fresh answers); the normalized cache keeps what the server answered.
 */
@Module
internal object MslDataModule {

    @Singleton
    @Provides
    fun provideFrontEndClient(
        okHttpClient: OkHttpClient,
        normalizedCacheFactory: NormalizedCacheFactory,
        domainHelper: DomainHelperInterface
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(domainHelper.getUrl().trimEnd('/') + GRAPHQL_PATH)
        .okHttpClient(okHttpClient)
        .normalizedCache(normalizedCacheFactory)
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .build()

    private const val GRAPHQL_PATH = "/graphql"
}
