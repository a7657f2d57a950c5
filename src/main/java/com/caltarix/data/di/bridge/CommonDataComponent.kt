package com.caltarix.data.di.bridge

import com.apollographql.apollo3.ApolloClient
import com.caltarix.data.net.controllers.TokenController
import com.caltarix.data.net.provider.NetClientProvider
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.net.DomainHelperInterface
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.Antibot
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface
import com.caltarix.domain.data.net.helper.CookieStoreInterface
import com.caltarix.domain.entities.geo.City
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The common data layer's bindings for code outside injection (DataInjector): the network clients,
 * the session and the stores of the singleton component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CommonDataComponent {
    fun getGson(): Gson
    fun getFrontEndClient(): ApolloClient
    fun getServiceProvider(): ServiceProvider
    fun provideNetClientProvider(): NetClientProvider
    fun getHeaderHelper(): HeaderHelperInterface
    fun getDomainHelperInterface(): DomainHelperInterface
    fun getHttpCookieStore(): CookieStoreInterface
    fun getSessionController(): SessionController
    fun tokenController(): TokenController
    fun antibot(): Antibot
    fun getPreferencesController(): PreferencesControllerInterface
    fun getCrashlyticsController(): CrashlyticsController
    fun getAbTestController(): ABTestController
    fun provideManualLocationStore(): Store<City?>
    fun provideEmergingLayerVisitStore(): Store<Map<String, Double>?>
    fun citiesHandler(): CitiesHandlerInterface
    fun membershipHandler(): MembershipHandlerInterface
    fun searchesHandler(): SearchesHandlerInterface
}
