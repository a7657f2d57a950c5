/*
 * Supplies shared data-layer objects to Dagger: JSON parsing, Retrofit and OkHttp pieces, cookies,
 * caches, system services and preference-backed stores. The interceptors provided here join a
 * single Set<Interceptor> multibinding, and the OkHttpClient is taken from NetClientProvider
 * rather than built here. Scopes vary by method. Unscoped bindings create a new object on every
 * injection, @Reusable ones may be shared, and @Singleton ones have one instance per component,
 * which decides whether a cache or store is shared.
 */
package com.caltarix.data.di

import android.app.Application
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.caltarix.data.ancillaries.datasource.HandLuggagePerCarrierDataSource
import com.caltarix.data.ancillaries.datasource.HandLuggagePerCarrierDataSourceImpl
import com.caltarix.data.bookingflow.AsyncCreateShoppingCartManagerImpl
import com.caltarix.data.bookingflow.repository.ShoppingCartDiskDataSource
import com.caltarix.data.bookingflow.repository.ShoppingCartMemoryDataSource
import com.caltarix.data.localizables.PluralFormICURepository
import com.caltarix.data.net.TLRUCache
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.data.net.provider.NetClientProvider
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.net.provider.SuspendEitherCallAdapterFactory
import com.caltarix.data.storage.PreferencesController
import com.caltarix.data.storage.PreferencesStore
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.repositories.SimpleMemoryCacheSource
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoSet
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter

@Module(
    includes = [
        WidgetDataModule::class,
        MslDataModule::class,
        NetworkMonitoringModule::class,
    ]
)
internal object CommonDataModule {
    @Reusable
    @Provides
    internal fun provideGson(): Gson = MslGsonParserProvider.createCustomGsonParser()

    @Reusable
    @Provides
    internal fun provideRetrofitSuspendEitherCallAdapterFactory(
        crashlyticsController: CrashlyticsController
    ): CallAdapter.Factory = SuspendEitherCallAdapterFactory.create(crashlyticsController)


    /**
     * Unscoped, so every injection site gets its own empty cache, and cached Booleans are not
     * shared between consumers.
     */
    @Provides
    internal fun simpleMemoryCacheSource(): SimpleMemoryCacheSource<Boolean> {
        return SimpleMemoryCacheSource()
    }

    /**
     * Wrapping Lazy in a function postpones creating ServiceProvider until the function is first
     * called. Later calls through the same Lazy return the same instance.
     */
    @Provides
    internal fun provideServiceProviderFinder(
        serviceProvider: Lazy<ServiceProvider>
    ): () -> ServiceProvider = { serviceProvider.get() }

    /**
     * Contributes to the shared interceptor set, but with level NONE it logs nothing.
     */
    @Reusable
    @Provides
    @IntoSet
    internal fun provideHttpLoggingInterceptor(): Interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * The in-memory Apollo cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    @Reusable
    @Provides
    internal fun provideApolloNormalizedCacheProvider(): NormalizedCacheFactory = MemoryCacheFactory(
        maxSizeBytes = 10 * 1024 * 1024
    )

    @Provides
    internal fun provideCookieJar(cookieManager: CookieManager): CookieJar =
        JavaNetCookieJar(cookieManager)

    /**
     * ACCEPT_ALL stores cookies from any server, and they are kept in whichever CookieStore is
     * bound. provideCookieJar wraps this manager so that OkHttp can use it.
     */
    @Provides
    internal fun provideCookieManager(cookieStore: CookieStore) =
        CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL)

    @Reusable
    @Provides
    @IntoSet
    internal fun provideStethoInterceptor(): Interceptor {
        return StethoInterceptor()
    }

    /**
     * Disk cache in the app's cache directory, limited to 20L * 1024 * 1024 = 20,971,520 bytes.
     * The Long literal keeps the size as a Long for OkHttp's Cache.
     */
    @Provides
    internal fun provideCache(context: Context): Cache {
        return Cache(context.cacheDir, 20L * 1024 * 1024)
    }

    @Provides
    internal fun provideOkHttpClient(netClientProvider: NetClientProvider): OkHttpClient {
        return netClientProvider.client
    }

    @Provides
    internal fun provideResources(application: Application): Resources {
        return application.resources
    }

    /**
     * The non-null cast throws if getSystemService returns null.
     */
    @Provides
    internal fun provideJobScheduler(context: Context): JobScheduler {
        return context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    }

    @Provides
    internal fun provideCreateShoppingCartComponentName(context: Context): ComponentName =
        ComponentName(context, AsyncCreateShoppingCartManagerImpl.CreateShoppingCartJobService::class.java)

    /**
     * Plural rules are fixed from the market's current locale when this is provided, so a later
     * locale change needs a new instance.
     */
    @Reusable
    @Provides
    fun providePluralFormRepository(market: Market): PluralFormRepository =
        PluralFormICURepository(
            android.icu.text.PluralRules.forLocale(market.localeEntity.currentLocale)
        )

    @Provides
    internal fun provideShoppingCartRepository(
        shoppingCartMemoryDataSource: ShoppingCartMemoryDataSource,
        shoppingCartDiskDataSource: ShoppingCartDiskDataSource
    ): SimpleRepository<Unit, ShoppingCart> {
        // The list order places the memory source before the disk source.
        return SimpleRepository(listOf(shoppingCartMemoryDataSource, shoppingCartDiskDataSource))
    }

    @Provides
    internal fun provideSmartFunnelSimpleMemoryCacheSource(): SimpleMemoryCacheSource<SmartFunnelData> =
        SimpleMemoryCacheSource()

    @Provides
    internal fun provideSmartFunnelNavigationNodeSimpleMemoryCacheSource(): SimpleMemoryCacheSource<SmartFunnelNavigationNode> =
        SimpleMemoryCacheSource()

    // Entries are kept for five minutes, with at most ten cached items
    @Reusable
    @Provides
    internal fun provideFlightSuggestionsTLRUCache(dateHelper: DateHelperInterface): TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection> = TLRUCache(
        dateHelper, 300_000L, 10
    )

    /**
     * As a singleton, the data source and the memory cache it wraps are shared across the whole
     * component.
     */
    @Singleton
    @Provides
    internal fun provideHandLuggagePerCarrierDataSource(): HandLuggagePerCarrierDataSource =
        HandLuggagePerCarrierDataSourceImpl(simpleMemoryCacheSource = SimpleMemoryCacheSource())


    /**
     * The selected city is kept in preferences under the key USER_SELECTED_CITY, serialised with
     * the module's Gson. It defaults to an empty City().
     */
    @Singleton
    @Provides
    fun provideManualLocationStore(
        preferencesController: PreferencesController,
        gson: Gson
    ): Store<City?> =

        PreferencesStore(
            key = "USER_SELECTED_CITY",
            defaultValue = City(),
            preferencesController = preferencesController,
            gson = gson
        )

    /**
     * A String-to-Double map persisted in preferences through Gson, starting as an empty map when
     * nothing is stored.
     */
    @Singleton
    @Provides
    fun provideEmergingLayerVisitStore(
        preferencesController: PreferencesController,
        gson: Gson
    ): Store<Map<String, Double>?> =
        PreferencesStore(
            key = "trawler_emerging_layer",
            defaultValue = mutableMapOf<String, Double>(),
            preferencesController = preferencesController,
            gson = gson
        )
}
