/*
 * Builds a LocationsAPI by hand, without a container. provideNewLocationsAPI chains the other
 * top-level functions: it creates an OkHttpClient, picks a base URL from the environment, and
 * configures a Gson with request serializers. It then builds a Retrofit from these and a
 * CommonService proxy from that Retrofit. The environment also gives the target name passed to
 * LocationsAPI. Nothing is cached, so each call builds a new client, Gson and Retrofit. The last
 * two functions build a list of place-type strings, with the strict entry first and the wider set
 * after it.
 */
package garnofen.core.di.providers

import garnofen.api.common.ServiceFactory
import garnofen.api.common.rq.Pos
import garnofen.api.gson.ActionSerializer
import garnofen.api.gson.IpToCountryRQSerializer
import garnofen.api.gson.LocationDetailLocationRQSerializer
import garnofen.api.gson.LocationDetailRQSerializer
import garnofen.api.gson.LocationSearchRQSerializer
import garnofen.api.gson.LoyaltyAccountSerializer
import garnofen.api.gson.OperationTimeDeserializer
import garnofen.api.gson.POSSerializer
import garnofen.api.gson.UtilRQSerializer
import garnofen.api.gson.VehLocSearchCriterionSerializer
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.locations.details.OperationTime
import garnofen.api.ota.common.locations.models.Location
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.loyalty.LoyaltyAccountRequest
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.common.util.Action
import garnofen.api.ota.common.util.UtilRQ
import garnofen.core.data.scope.Engine
import garnofen.external.type.CTSdkEnvironment

import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Returns a proxy whose calls go through the given Retrofit's client, converter and call adapter.
 */
fun provideSimpleCommonService(retrofit: Retrofit): CommonService {
    return retrofit.create(CommonService::class.java)
}

fun providesSimpleCommonServiceRetrofit(okHttpClient: OkHttpClient,
                                  url: String,
                                  gson: Gson): Retrofit {
    // Gson converts bodies with the custom adapters, and the RxJava adapter lets service methods
    // return Observables. Retrofit rejects a base URL whose path does not end in a slash.
    return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
}

fun providesSimpleOkHttpClient(logging: Boolean): OkHttpClient {
    val builder = OkHttpClient.Builder()
    with(builder) {
        FS.okhttp_addInterceptors(this)
        // Connect, write and read each time out after 30 seconds.
        connectTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        // At BODY level, headers and full request and response bodies are logged, so this is added
        // only when logging is true.
        if (logging) {
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
    }
    return builder.build()
}

fun providesSimpleApiUrl(ctSdkEnvironment: CTSdkEnvironment): String {
    // Only PRODUCTION selects the production host; any other environment uses the development
    // host. Either host goes through ServiceFactory.baseUrl.
    return ServiceFactory.baseUrl(if (ctSdkEnvironment == CTSdkEnvironment.PRODUCTION) "https://ota-prod.example" else "https://ota-dev.example")
}

fun providesSimpleCommonServiceGSON(): Gson {
    // Each adapter is bound to its exact class; Location here is the locations model class. Pretty
    // printing adds whitespace to every serialized request.
    return GsonBuilder().registerTypeAdapter(UtilRQ::class.java, UtilRQSerializer())
            .registerTypeAdapter(Action::class.java, ActionSerializer())
            .registerTypeAdapter(IpToCountryRQ::class.java, IpToCountryRQSerializer())
            .registerTypeAdapter(LocationSearchRQ::class.java, LocationSearchRQSerializer())
            .registerTypeAdapter(LoyaltyAccountRequest::class.java, LoyaltyAccountSerializer())
            .registerTypeAdapter(VehLocSearchCriterion::class.java, VehLocSearchCriterionSerializer())
            .registerTypeAdapter(LocationDetailRQ::class.java, LocationDetailRQSerializer())
            .registerTypeAdapter(OperationTime::class.java, OperationTimeDeserializer())
            .registerTypeAdapter(Location::class.java, LocationDetailLocationRQSerializer())
            .registerTypeAdapter(Pos::class.java, POSSerializer())
            .setPrettyPrinting()
            .create()
}

fun providesSimpleAPITarget(ctSdkEnvironment: CTSdkEnvironment): String {
    // Any environment other than PRODUCTION maps to "Test".
    return when (ctSdkEnvironment) {
        CTSdkEnvironment.PRODUCTION -> "Production"
        else -> "Test"
    }
}

/**
 * The default locale's language is read at call time, so a locale change affects only later calls.
 */
fun provideNewLocationsAPI(
        logging: Boolean,
        ctSdkEnvironment: CTSdkEnvironment,
        clientId: String,
        country: String,
        currency: String,
        confirmationId: String?,
        engineForPREFERENCE: Engine? = null): LocationsAPI = LocationsAPI(provideSimpleCommonService(providesSimpleCommonServiceRetrofit(providesSimpleOkHttpClient(logging), providesSimpleApiUrl(ctSdkEnvironment), providesSimpleCommonServiceGSON())), providesSimpleAPITarget(ctSdkEnvironment), Locale.getDefault().language, clientId, currency, country, confirmationId, engineForPREFERENCE)

fun providesSimpleGTValidationListStrict(): ArrayList<String> {
    // Returns a new mutable list on each call, which the next function extends in place.
    return arrayListOf("airport")
}

fun providesSimpleGTValidationList(strictList: ArrayList<String>): List<String> {
    // Appends to the list it receives and returns that same list, so "airport" stays first.
    // Passing the same list twice adds the entries again.
    strictList.addAll(listOf("point_of_interest", "establishment", "premise", "ct_route", "postcode", "postal_code", "train", "street_address"))
    return strictList
}
