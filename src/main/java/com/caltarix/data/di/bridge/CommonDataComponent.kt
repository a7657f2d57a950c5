/*
 * Hands objects of the singleton component to code that Hilt does not inject.
 * commonDataEntrypoint(context) reaches this entry point through the application context, and each
 * function returns what that component binds for its type. Scoped bindings give the same object on
 * every call; unscoped ones may give a new one. The Hilt application must already exist before the
 * first call.
 */
package com.caltarix.data.di.bridge

import com.apollographql.apollo3.ApolloClient
import com.caltarix.data.ancillaries.mapper.BagsAncillariesMapper
import com.caltarix.data.inbox.InboxCountNetworkController
import com.caltarix.data.inbox.InboxMessageStatusController
import com.caltarix.data.inbox.InboxMessagesNetworkController
import com.caltarix.data.tracker.FirebaseDimensionHandler
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.ancillaries.handluggage.repository.GetHandLuggageAncillaryOptionsRepository
import com.caltarix.domain.ancillaries.postbooking.repository.PostBookingAncillariesOptionsRepository
import com.caltarix.domain.common.DeleteUserPaymentInstrumentNetController
import com.caltarix.domain.core.clipboard.CopyToClipboardController
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.data.db.dao.UserDBDAOInterface
import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface
import com.caltarix.domain.login.RefreshTokenNetControllerInterface
import com.caltarix.domain.login.UserAccountNetController
import com.caltarix.domain.myaccount.repository.TravellerUserProfileRepository
import com.caltarix.domain.payment.repository.CreditCardsRepository
import com.caltarix.domain.prime.UserAccountMembershipNetController
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository
import com.caltarix.domain.repositories.ResidentDiscountRepository
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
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
    /**
     * Returns the concrete, open TokenController rather than its interface. Its buildAuthHeader
     * gives "Bearer <token>", or null.
     */
    fun tokenController(): TokenController
    /**
     * HeaderHelper sends X-Antibot-Token only when this Antibot's getToken gives a non-null value.
     */
    fun antibot(): Antibot
    /**
     * TokenController reads the token under the ACCESS_TOKEN key of a
     * PreferencesControllerInterface.
     */
    fun getPreferencesController(): PreferencesControllerInterface
    fun getCrashlyticsController(): CrashlyticsController
    fun getAbTestController(): ABTestController
    /**
     * The nullable type lets the store hold no city at all.
     */
    fun provideManualLocationStore(): Store<City?>
    fun provideEmergingLayerVisitStore(): Store<Map<String, Double>?>
    fun citiesHandler(): CitiesHandlerInterface
    fun membershipHandler(): MembershipHandlerInterface
    fun searchesHandler(): SearchesHandlerInterface
    fun travellersHandler(): TravellersHandlerInterface
    fun userCreateOrUpdateHandler(): UserCreateOrUpdateHandlerInterface
    fun userDbDao(): UserDBDAOInterface
    fun countriesDbHelper(): CountriesDbHelperInterface
    fun uuidRepository(): UUIDRepositoryInterface
    fun deviceIDProvider(): DeviceIDProviderInterface
    fun localizablesRepository(): GetLocalizablesInterface
    fun firebaseDimensionHandler(): FirebaseDimensionHandler
    fun getCopyToClipboardInterface(): CopyToClipboardController
    fun getUserAccountData(): UserAccountNetController
    fun getUserAccountMembershipNetController(): UserAccountMembershipNetController
    fun provideDeleteUserPaymentInstrumentNetController(): DeleteUserPaymentInstrumentNetController
    fun refreshTokenNetControllerInterface(): RefreshTokenNetControllerInterface
    fun creditCardsRepository(): CreditCardsRepository
    fun travellerUserProfileRepository(): TravellerUserProfileRepository
    fun pricingBreakdownTypeRepository(): PricingBreakdownTypeRepository
    fun providePricingBreakdownModeRepository(): PricingBreakdownModeRepository
    fun residentDiscountRepository(): ResidentDiscountRepository
    fun provideGetHandLuggageAncillaryOptionsRepository(): GetHandLuggageAncillaryOptionsRepository
    fun providesPostBookingAncillariesOptionsRepository(): PostBookingAncillariesOptionsRepository
    fun bagsAncillariesMapper(): BagsAncillariesMapper
    /**
     * The three inbox controllers are concrete classes, each built from a ServiceProvider and a
     * HeaderHelperInterface. InboxRepositoryImpl takes them together with its two mappers.
     */
    fun provideInboxCountNetworkController(): InboxCountNetworkController
    fun provideInboxMessagesNetworkController(): InboxMessagesNetworkController
    fun provideInboxMessageStatusController(): InboxMessageStatusController
}
