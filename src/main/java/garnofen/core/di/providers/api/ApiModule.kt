/*
 * Builds API clients, request values and scheduling choices for the CDN and OTA services. Inputs
 * are environment strings, the session Settings, client and implementation ids, and the Engine
 * scope. Settings supplies currency and country to both locations clients and to the point of sale
 * in the IP-to-country request. The object holds no state, so its functions can be called in any
 * order and give the same result for the same arguments.
 */
package garnofen.core.di.providers.api

import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.service.CDNService
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.common.rq.Pos
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.network.EndpointsResolver
import garnofen.core.utils.CoroutinesDispatcherProvider

import java.util.Locale

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers

object ApiModule {
    /**
     * The match is exact and case-sensitive: "PRODUCTION" gives "Production", while "production",
     * an empty string or any other value gives "Test".
     */
    fun providePaymentTarget(environment: String): String =
        when (environment) {
            "PRODUCTION" -> "Production"
            else -> "Test"
        }

    /**
     * Uses the same mapping as providePaymentTarget but is written separately, so changing one
     * does not change the other.
     */
    fun providesApiTarget(environment: String): String =
        when (environment) {
            "PRODUCTION" -> "Production"
            else -> "Test"
        }

    fun providesLanguagesAPI(
        cdnService: CDNService,
        endpointsResolver: EndpointsResolver,
        locale: Locale,
        dispatchers: CoroutinesDispatcherProvider
    ): LanguagesAPI {
        // The translations endpoint is read from the resolver's build result on each call and is
        // not kept here.
        val environment = endpointsResolver.build()
        return LanguagesAPI(
            cdnService,
            environment.translationsEndpoint,
            locale,
            dispatchers
        )
    }

    /**
     * When performing rx operations, make sure it's on the Android UI thread.
     */
    fun provideScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    /**
     * A null implementationId is passed on unchanged.
     */
    fun providesNewLocationsAPI(
        target: String,
        commonService: CommonService,
        settings: Settings,
        clientId: String,
        implementationId: String?,
        localeLanguage: String,
        engineScope: Engine
    ): LocationsAPI {
        // The arguments are positional and several are Strings, so a swap of language, client id
        // or implementation id would still compile.
        return LocationsAPI(
            commonService,
            target,
            localeLanguage,
            clientId,
            settings.currency,
            settings.country,
            implementationId,
            engineScope
        )
    }

    fun providesNewLocationsAPI2(
        dispatchers: CoroutinesDispatcherProvider,
        target: String,
        commonService: CommonService,
        settings: Settings,
        clientId: String,
        implementationId: String?,
        localeLanguage: String,
        engineScope: Engine
    ): LocationsAPI2 {
        // Only dispatchers is named; the rest follow the same positional order as in
        // providesNewLocationsAPI.
        return LocationsAPI2(
            dispatchers = dispatchers,
            commonService,
            target,
            localeLanguage,
            clientId,
            settings.currency,
            settings.country,
            implementationId,
            engineScope
        )
    }

    /**
     * Lifetime of the stored country information before it becomes invalid.
     */
    fun providesIpToCountryCacheLifetime() = 10L

    /** The IP-to-country request for the session's country and language, sent with the engine's ids. */
    fun providesIpToCountryRQ(target: String, settings: Settings, clientId: String, orderId: String?, localeLanguage: String, engine: Engine) =
        IpToCountryRQ(
            target = target,
            pos = Pos(settings.currency, settings.country, clientId, orderId, engine.uniqueID, engine.engineLoadID),
            defaultCountry = settings.country,
            primaryLanguageId = localeLanguage,
            engine = engine
        )
}
