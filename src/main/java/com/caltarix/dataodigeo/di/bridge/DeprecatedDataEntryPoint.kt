/*
 * Exposes objects from the Hilt singleton component to code that cannot receive them through
 * constructor or field injection. Hilt generates the implementation of the interface below, and
 * callers obtain it through the Context extension in DeprecatedDataEntryPointKt. After that they
 * call whichever accessor they need, in no required order. Each accessor is a lookup keyed by its
 * return type plus any qualifier. Adding one therefore needs a matching binding in the graph, or
 * the build fails. Several accessors return functions instead of objects, so callers supply
 * arguments at call time.
 */
package com.caltarix.dataodigeo.di.bridge

import com.google.firebase.perf.FirebasePerformance
import com.caltarix.ancillaries.baggage.repository.LegacyBaggageSelectionRepository
import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface
import com.caltarix.data.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.data.net.controllers.CheckVersionNetController
import com.caltarix.data.net.controllers.SendMailNetControllerInterface
import com.caltarix.data.net.controllers.VisitUserNetController
import com.caltarix.data.siftscience.SiftScienceController
import com.caltarix.data.visit.VisitRequest
import com.caltarix.dataodigeo.ancillaries.add.AncillaryPurchaseRequestMapper
import com.caltarix.dataodigeo.ancillaries.get.net.AncillariesNetworkController
import com.caltarix.dataodigeo.auth.GoogleAuth
import com.caltarix.dataodigeo.bookingflow.bookingbusters.datasources.VinInfoLocalDataSource
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.AncillaryServiceMapper
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.PersonalInfoRequestMapper
import com.caltarix.dataodigeo.bookingflow.net.controller.AddPassengerNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.AncillariesNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.GetShoppingCartNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.ShoppingCartNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeToFDONetController
import com.caltarix.dataodigeo.bookingflow.repository.MembershipReceiverMemoryCache
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesResponse
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlexibleDatesMapper
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlightsSearchNetMapper
import com.caltarix.dataodigeo.bookingflow.search.SearchSegmentMapper
import com.caltarix.dataodigeo.bookingflow.summary.net.controller.InsurancesProductsNetController
import com.caltarix.dataodigeo.bookings.repository.BookingNetController
import com.caltarix.dataodigeo.bookings.repository.ImportBookingDataSource
import com.caltarix.dataodigeo.bookings.repository.UserBookingDataSource
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.dataodigeo.home.debugoptions.net.controller.QAModeNetControllerInterface
import com.caltarix.dataodigeo.location.net.NearestCitiesNetController
import com.caltarix.dataodigeo.mytrips.controllers.LastUpdateBookingSharedPreferenceSource
import com.caltarix.dataodigeo.net.controllers.FacebookController
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback
import com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback
import com.caltarix.dataodigeo.net.controllers.GoogleSignInController
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper
import com.caltarix.dataodigeo.provider.CurrentTimeProvider
import com.caltarix.dataodigeo.recentsearches.RecentSearchesPreferenceDataSource
import com.caltarix.dataodigeo.shoppingbasket.AddAncillariesNetController
import com.caltarix.dataodigeo.shoppingbasket.CreateShoppingBasketNetController
import com.caltarix.dataodigeo.shoppingbasket.ResumeShoppingBasketNetController
import com.caltarix.dataodigeo.tracker.dimension.CustomDimensionController
import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLogger
import com.caltarix.dataodigeo.tracker.facebook.FacebookTracker
import com.caltarix.dataodigeo.tracker.firebase.FirebaseController
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.cookies.interactor.GetStoredCookieInteractor
import com.caltarix.domain.data.entity.MembershipPerks
import com.caltarix.domain.data.trustdefender.TrustDefenderController
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationsResponse
import com.caltarix.domain.entities.prime.MembershipReceiver
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.session.Visit
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.login.UserNetControllerInterface
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.legacy.repositories.Cache
import com.caltarix.domain.repositories.legacy.repositories.Source
import com.caltarix.domain.repositories.legacy.repositories.SubscribeToNewsletterRepository
import com.caltarix.domain.shoppingcart.BaggageInformation
import com.caltarix.localizables.PackageController
import com.caltarix.msl.model.flight.request.SearchRequest
import com.caltarix.msl.model.flight.response.SearchStatusResponse
import com.caltarix.provider.FileProvider
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.ExecutorService
import javax.inject.Named

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DeprecatedDataEntryPoint {
    fun fileProvider(): FileProvider
    fun provideSubscribeToFDONetController(): SubscribeToFDONetController
    fun firebasePerformance(): FirebasePerformance
    fun provideVinInfoLocalDataSource(): VinInfoLocalDataSource
    fun provideUserNetController(): UserNetControllerInterface
    fun provideQAModeNetControllerInterface(): QAModeNetControllerInterface
    @Named(ADD_PRODUCTS_NET_CONTROLLER)
    fun provideAddProductsNetController(): (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart>
    /**
     * The function type is identical to the add accessor above, and only the
     * REMOVE_PRODUCTS_NET_CONTROLLER name separates the two keys.
     */
    @Named(REMOVE_PRODUCTS_NET_CONTROLLER)
    fun provideRemoveProductsNetController(): (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart>
    fun provideNearestCitiesNetController(): NearestCitiesNetController
    fun provideAncillariesNetController(): AncillariesNetController
    fun ancillaryServiceMapper(): AncillaryServiceMapper
    fun provideAddPassengerNetController(): AddPassengerNetController
    fun personalInfoRequestMapper(): PersonalInfoRequestMapper
    fun legacyBaggageSelectionRepository(): LegacyBaggageSelectionRepository
    /**
     * This returns a function rather than a controller object, and calling it with a String yields
     * an Either holding an MslError or a LocationsResponse.
     */
    fun provideAutoCompleteNetController(): (String) -> Either<MslError, LocationsResponse>
    /**
     * It takes the same String parameter as the autocomplete accessor but has a different result
     * type, so Dagger keys the two apart without a qualifier.
     */
    fun provideLocationFromIataNetController(): (String) -> Either<MslError, City>
    fun threadExecutor(): ExecutorService
    fun ancillaryPurchaseRequestMapper(): AncillaryPurchaseRequestMapper
    fun provideCookieStorage(): GetStoredCookieInteractor
    fun provideSendMailNetController(): SendMailNetControllerInterface
    fun provideRecentSearchesPreferenceDataSource(): RecentSearchesPreferenceDataSource
    /**
     * The graph supplies a function, and the caller passes the two callbacks when creating a
     * GoogleSignInController, so the callbacks never have to be bindings themselves. The Facebook
     * accessor below follows the same pattern.
     */
    fun provideGooglePlusController(): (GoogleSignInCallback, SocialSignInResultCallback) -> GoogleSignInController
    fun provideFacebookController(): (FacebookSignInCallback, SocialSignInResultCallback) -> FacebookController
    fun googleAuth(): GoogleAuth
    fun provideSubscribeToNewsletterRepository(): SubscribeToNewsletterRepository
    fun membershipReceiverMemoryCache(): MembershipReceiverMemoryCache
    fun provideVisitsNetController(): (VisitRequest) -> Either<MslError, Visit>
    fun provideCheckVersionNetController(): CheckVersionNetController
    fun loginAuthHeaderMapper(): LoginAuthHeaderMapper
    fun provideGetShoppingCartNetController(): GetShoppingCartNetController
    fun provideInsurancesProductsNetController(): InsurancesProductsNetController
    fun provideCurrentTimeProvider(): CurrentTimeProvider
    fun provideSearchSegmentMapper(): SearchSegmentMapper
    /**
     * The search function and flightsSearchNetMapper are separate accessors, so a caller that
     * needs both must fetch each one.
     */
    fun provideFlightsSearchNetController(): (SearchRequest) -> Either<MslError, SearchStatusResponse>
    fun flightsSearchNetMapper(): FlightsSearchNetMapper
    /**
     * This factory takes a Boolean and returns a TrustDefenderController for that flag, so the
     * flag is chosen at each call rather than fixed in the graph.
     */
    fun provideTrustDefenderController(): (Boolean) -> TrustDefenderController
    fun provideShoppingCartNetController(): ShoppingCartNetController
    fun provideShoppingCartMapper(): ShoppingCartMapper
    fun provideCreateShoppingBasketNetController(): CreateShoppingBasketNetController
    fun provideAddAncillariesNetController(): AddAncillariesNetController
    fun provideResumeShoppingBasketNetController(): ResumeShoppingBasketNetController
    fun bookingDetailToBookingMapper(): BookingDetailToBookingMapper
    fun provideFacebookTracker(): FacebookTracker
    fun provideFirebaseTracker(): FirebaseController
    fun provideCustomDimensionController(): CustomDimensionController
    fun packageController(): PackageController
    fun provideUserBookingDataSource(): UserBookingDataSource
    fun provideImportBookingDataSource(): ImportBookingDataSource
    fun provideBookingV4NetController(): BookingNetController
    fun provideFacebookAppEventsLogger(): FacebookAppEventsLogger
    fun provideLastUpdateBookingSharedPreferenceSource(): LastUpdateBookingSharedPreferenceSource
    fun flexibleDatesMapper(): FlexibleDatesMapper
    fun shoppingCartValidator(): ShoppingCartValidator
    fun siftScienceController(): SiftScienceController
    fun provideFlightSuggestionsRepository(): FlightSuggestionsRepository
    /**
     * The key is the full function type, so changing FlexibleDatesRequest or FlexibleDatesResponse
     * in this signature requires the provided binding to change the same way.
     */
    fun provideFlexibleDatesNetController(): (FlexibleDatesRequest) -> Either<MslError, FlexibleDatesResponse>
    fun provideVisitUserNetController(): VisitUserNetController
    fun provideSearchesNetController(): SearchesNetControllerInterface
    fun provideMembershipReceiverSources(): List<@JvmSuppressWildcards Source<String, Result<MembershipReceiver>>>
    fun provideItinerarySource(): List<@JvmSuppressWildcards Source<String, Result<Itinerary>>>
    /**
     * Itineraries are exposed both as the list of sources above and as this Cache with the same
     * String key and Result value. A caller can therefore reach the cache separately from the
     * sources, and this interface does not decide which one is consulted first.
     */
    fun itineraryMemoryCache(): Cache<String, Result<Itinerary>>
    fun provideBaggageOptionNetController(): AncillariesNetworkController
    /**
     * Unlike the other memory caches, this is a SimpleSource keyed by Long rather than a Cache
     * keyed by String, so baggage information is looked up with a numeric key.
     */
    fun provideBaggageInformationMemoryCache(): SimpleSource<Long, Result<BaggageInformation>>
    fun provideMembershipPerksSources(): List<@JvmSuppressWildcards Source<String, Result<MembershipPerks>>>
    fun membershipPerksMemoryCache(): Cache<String, Result<MembershipPerks>>
    /**
     * Traveller data comes as two source lists with matching caches, one for Traveller lists and
     * one for TravellerRequiredFields lists, each keyed by String.
     */
    fun provideTravellersSource(): List<@JvmSuppressWildcards Source<String, Result<List<Traveller>>>>
    fun provideTravellersInformationSource(): List<@JvmSuppressWildcards Source<String, Result<List<TravellerRequiredFields>>>>
    fun travellersMemoryCache(): Cache<String, Result<List<Traveller>>>
    fun travellersInformationMemoryCache(): Cache<String, Result<List<TravellerRequiredFields>>>
    /**
     * Searches follow the same list-plus-cache arrangement as itineraries, membership perks and
     * travellers, with Result<Search> as the value.
     */
    fun provideSearchSources(): List<@JvmSuppressWildcards Source<String, Result<Search>>>
    fun searchMemoryCache(): Cache<String, Result<Search>>

}
