/*
 * Holds the launch values of one SDK session and hands them out, with fallbacks for a missing
 * country or currency and empty strings for missing identifiers. It also builds the objects made
 * from those values: settings, translations, database, reporting, the HTTP client and one Retrofit
 * service per server. Providers that take parameters expect objects made by other providers here;
 * for example, providesLanguages needs a CTSettings from providesCTSettings. The class caches
 * nothing, so each call builds a new object and any sharing is up to the caller.
 */
package garnofen.core.di.providers

import android.content.Context
import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.reporting.service.ReportsService
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.data.helpers.Database
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.Engine
import garnofen.core.db.GarnoFenDatabase
import garnofen.core.network.BaseUrl
import garnofen.core.network.OTAGeoUrl
import garnofen.core.network.OTAResUrl
import garnofen.core.network.PaymentUrl
import garnofen.core.network.ReportingUrl
import garnofen.core.network.RetrofitFactory
import garnofen.core.network.TermsAndConditionsUrl
import garnofen.core.network.CDNUrl
import garnofen.api.cdn.service.CDNService
import garnofen.api.cdn.service.CDNConfigService
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.external.model.CTUtmParameters
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTUSPDisplayType
import com.fullstory.FS
import com.google.gson.Gson
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The launch values of one SDK session and the objects built from them: settings, translations,
 * storage, and one Retrofit service per server. ecommerceType carries the implementation ID.
 */
internal class AppModule(
    private val context: Context,
    private val clientId: String,
    private val type: String,
    private val environment: String,
    private val country: String?,
    private val currency: String?,
    private val flightNumberRequired: Boolean,
    private val visitorId: String?,
    private val orderId: String?,
    private val accountID: String?,
    private val loggingSeverity: Boolean,
    private val customCashTreatment: Boolean,
    private val uspDisplayType: CTUSPDisplayType,
    private val promotionCodeType: CTPromotionCodeType,
    private val supplierBenefitAutoApply: Boolean,
    private val loyaltyAccountToken: String,
    private val ecommerceType: String,
    private val utmParameters: CTUtmParameters?
) {

    fun providesContext(): Context = context

    fun providesClientId(): String = clientId

    /**
     * The engine type is the constructor's type value, passed through unchanged.
     */
    fun providesEngineType(): String = type

    fun providesEnvironment(): String = environment

    fun providesImplementationID(): String = ecommerceType

    /** A session without a country takes the device's. */
    fun providesCountry(): String = country?.takeIf { it.isNotBlank() } ?: Locale.getDefault().country

    /** A session without a currency takes the one of the device's country. */
    fun providesCurrency(): String = currency?.takeIf { it.isNotBlank() }
        ?: Currency.getInstance(Locale.getDefault()).currencyCode

    fun providesFlightNumberRequired(): Boolean = flightNumberRequired

    /**
     * A null identifier becomes an empty string so callers always get a non-null value; a blank
     * string is passed through as it is.
     */
    fun providesVisitorId(): String = visitorId.orEmpty()

    fun providesOrderId(): String = orderId.orEmpty()

    fun providesAccountId(): String = accountID.orEmpty()

    fun providesCustomCashTreatment(): Boolean = customCashTreatment

    fun providesUspDisplayType(): CTUSPDisplayType = uspDisplayType

    fun providesPromotionCodeType(): CTPromotionCodeType = promotionCodeType

    fun providesSupplierBenefitAutoApply(): Boolean = supplierBenefitAutoApply

    fun providesLoyaltyAccountToken(): String = loyaltyAccountToken

    fun providesUtmParameters(): CTUtmParameters? = utmParameters

    /**
     * The device locale is read on each call, so a change to the default after launch shows in
     * later calls.
     */
    fun providesLocale(): Locale = Locale.getDefault()

    /**
     * The language code comes from the locale passed in; for example, a German-Germany locale
     * gives "de".
     */
    fun providesLocaleLanguage(locale: Locale): String = locale.language

    fun providesGson(): Gson = GsonHelper.getGson()

    /**
     * Settings are keyed by the client ID and the implementation ID given at launch.
     */
    fun providesCTSettings(): CTSettings = CTSettings(context, clientId, ecommerceType)

    fun providesLanguages(ctSettings: CTSettings): Languages = Languages(context, ctSettings)

    /**
     * Each call goes to GarnoFenDatabase.build with the session's context, and this class keeps no
     * instance of its own.
     */
    fun providesDatabase(): Database = GarnoFenDatabase.build(context)

    /**
     * Session values come from this module, while the payment target, reports service and engine
     * come from the caller, so the caller must first build a ReportsService.
     */
    fun providesReporting(paymentTarget: String, reportsService: ReportsService, engine: Engine): Reporting =
        Reporting(clientId, paymentTarget, ecommerceType, environment, reportsService, engine)

    /** Request and response bodies are logged only when the host turned logging on. */
    fun providesOkHttpClient(): OkHttpClient = OkHttpClient.Builder().apply {
        // The FS interceptors are added before the logging one, and OkHttp runs application
        // interceptors in the order they were added.
        FS.okhttp_addInterceptors(this)
        // Connecting, writing and reading each get 30 seconds, and a call that stalls for longer
        // in any of them fails with a timeout.
        connectTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        if (loggingSeverity) {
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
    }.build()

    // The common messages (location search and detail with their opening times, utility, loyalty account,
    // ip-to-country) have their serializers in the common service's own Gson.
    fun providesCommonService(okHttpClient: OkHttpClient, gson: Gson): CommonService =
        service(OTAGeoUrl(environment), okHttpClient, providesSimpleCommonServiceGSON(), CommonService::class.java)

    /**
     * Rental calls go to the same environment host as the common service but use the Gson passed
     * in.
     */
    fun providesRentalService(okHttpClient: OkHttpClient, gson: Gson): RentalService =
        service(OTAGeoUrl(environment), okHttpClient, gson, RentalService::class.java)

    /**
     * Booking calls go to the OTAResUrl host of the session's environment.
     */
    fun providesBookingService(okHttpClient: OkHttpClient, gson: Gson): BookingService =
        service(OTAResUrl(environment), okHttpClient, gson, BookingService::class.java)

    fun providesBookingPaymentService(okHttpClient: OkHttpClient, gson: Gson): BookingPaymentService =
        service(PaymentUrl(environment), okHttpClient, gson, BookingPaymentService::class.java)

    /**
     * The reports, terms and CDN hosts are built without the environment argument.
     */
    fun providesReportsService(okHttpClient: OkHttpClient, gson: Gson): ReportsService =
        service(ReportingUrl(), okHttpClient, gson, ReportsService::class.java)

    fun providesTermsAndConditionsService(okHttpClient: OkHttpClient, gson: Gson): TermsAndConditionsService =
        service(TermsAndConditionsUrl(), okHttpClient, gson, TermsAndConditionsService::class.java)

    fun providesCdnService(okHttpClient: OkHttpClient, gson: Gson): CDNService =
        service(CDNUrl(), okHttpClient, gson, CDNService::class.java)

    /**
     * The config service shares CDNUrl with providesCdnService but gets its own Retrofit instance.
     */
    fun providesCdnConfigService(okHttpClient: OkHttpClient, gson: Gson): CDNConfigService =
        service(CDNUrl(), okHttpClient, gson, CDNConfigService::class.java)

    /**
     * Every service gets a new RetrofitFactory, with the base URL from BaseUrl.url() and a
     * converter over the given Gson, so only the OkHttpClient passed in is shared between
     * services.
     */
    private fun <T> service(baseUrl: BaseUrl, okHttpClient: OkHttpClient, gson: Gson, type: Class<T>): T =
        RetrofitFactory(baseUrl.url(), okHttpClient, GsonConverterFactory.create(gson)).build().create(type)
}
