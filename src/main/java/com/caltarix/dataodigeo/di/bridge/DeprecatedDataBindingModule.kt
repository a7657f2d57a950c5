/*
 * Declares bindings that expose concrete data-layer classes under the types the rest of the app
 * asks for: network controllers, repositories, mappers, memory caches and providers. Each method
 * takes one concrete class and returns the type it is published as; none has a body. Several
 * network controllers are published as plain Kotlin function types, from a request to an Either of
 * MslError or result. Callers can therefore invoke them directly without depending on the class.
 */
package com.caltarix.dataodigeo.di.bridge

import com.caltarix.ancillaries.baggage.repository.LegacyBaggageSelectionRepository
import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface
import com.caltarix.data.net.controllers.CheckVersionNetController
import com.caltarix.data.net.controllers.SendMailNetControllerInterface
import com.caltarix.data.net.controllers.VisitUserNetController
import com.caltarix.data.siftscience.SiftScienceController
import com.caltarix.data.smartfunnel.mapper.SmartFunnelMapper
import com.caltarix.data.smartfunnel.mapper.SmartFunnelMapperImpl
import com.caltarix.data.visit.VisitRequest
import com.caltarix.dataodigeo.bookingflow.ancillary.baggage.repository.LegacyBaggageSelectionRepositoryImpl
import com.caltarix.dataodigeo.bookingflow.net.controller.AddProductsNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.RemoveProductsNetControllerImpl
import com.caltarix.dataodigeo.bookingflow.repository.BaggageInformationMemoryCache
import com.caltarix.dataodigeo.bookingflow.repository.ItineraryMemoryCache
import com.caltarix.dataodigeo.bookingflow.repository.MembershipPerksMemoryCache
import com.caltarix.dataodigeo.bookingflow.repository.SearchMemoryCache
import com.caltarix.dataodigeo.bookingflow.repository.SubscribeToNewsletterRepositoryImpl
import com.caltarix.dataodigeo.bookingflow.repository.TravellersInformationMemoryCache
import com.caltarix.dataodigeo.bookingflow.repository.TravellersMemoryCache
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesResponse
import com.caltarix.dataodigeo.bookingflow.results.net.controller.FlexibleDatesNetController
import com.caltarix.dataodigeo.bookingflow.results.net.controller.FlightsSearchNetController
import com.caltarix.dataodigeo.bookingflow.search.controller.net.SearchesNetController
import com.caltarix.dataodigeo.bookings.repository.BookingNetController
import com.caltarix.dataodigeo.bookings.repository.ImportBookingDataSource
import com.caltarix.dataodigeo.bookings.repository.UserBookingDataSource
import com.caltarix.dataodigeo.bookings.v4.net.controller.BookingNetControllerImpl
import com.caltarix.dataodigeo.bookings.v4.net.mapper.ApolloBookingToBookingDetailMapper
import com.caltarix.dataodigeo.bookings.v4.net.mapper.ApolloBookingToBookingDetailMapperImpl
import com.caltarix.dataodigeo.bookings.v4.net.mapper.ApolloDateHelper
import com.caltarix.dataodigeo.bookings.v4.net.mapper.ApolloDateHelperImpl
import com.caltarix.dataodigeo.bookings.v4.storage.ImportBookingDataSourceImpl
import com.caltarix.dataodigeo.bookings.v4.storage.UserBookingDataSourceImpl
import com.caltarix.dataodigeo.home.debugoptions.net.controller.QAModeNetController
import com.caltarix.dataodigeo.home.debugoptions.net.controller.QAModeNetControllerInterface
import com.caltarix.dataodigeo.home.weekenddeals.FlightSuggestionsRepositoryImpl
import com.caltarix.dataodigeo.home.weekenddeals.net.FlightSuggestionsNetController
import com.caltarix.dataodigeo.net.controllers.AutoCompleteNetController
import com.caltarix.dataodigeo.net.controllers.CheckVersionNetControllerImpl
import com.caltarix.dataodigeo.net.controllers.LocationFromIataNetController
import com.caltarix.dataodigeo.net.controllers.VisitUserNetControllerImpl
import com.caltarix.dataodigeo.provider.CurrentTimeProvider
import com.caltarix.dataodigeo.provider.CurrentTimeProviderImpl
import com.caltarix.dataodigeo.provider.FileProviderImpl
import com.caltarix.dataodigeo.rating.net.controller.SendMailNetController
import com.caltarix.dataodigeo.siftscience.SiftScienceControllerImpl
import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLogger
import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLoggerImpl
import com.caltarix.dataodigeo.visit.VisitNetController
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.validators.ShoppingCartBasicValidatorImpl
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.entity.MembershipPerks
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationsResponse
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.session.Visit
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.legacy.repositories.Cache
import com.caltarix.domain.repositories.legacy.repositories.SubscribeToNewsletterRepository
import com.caltarix.domain.shoppingcart.BaggageInformation
import com.caltarix.msl.model.flight.request.SearchRequest
import com.caltarix.msl.model.flight.response.SearchStatusResponse
import com.caltarix.msl.model.flightsuggestions.response.FlightSuggestionsResponse
import com.caltarix.provider.FileProvider
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository

interface DeprecatedDataBindingModule {
    /**
     * Callers asking for a ShoppingCartValidator receive the basic validator implementation.
     */
    fun provideShoppingCartValidator(shoppingCartBasicValidatorImpl: ShoppingCartBasicValidatorImpl): ShoppingCartValidator

    /**
     * Visits are fetched through a function from VisitRequest to Either. The error side holds an
     * MslError and the value side the Visit, and both are nullable.
     */
    fun provideVisitsNetController(
        controller: VisitNetController
    ): Function1<VisitRequest, Either<MslError?, Visit?>>

    /**
     * Binds the QA mode controller class to its interface.
     */
    fun provideQAModeNetControllerInterface(qAModeNetController: QAModeNetController) : QAModeNetControllerInterface

    fun provideVisitUserNetController(visitUserNetControllerImpl: VisitUserNetControllerImpl): VisitUserNetController

    fun provideCheckVersionNetController(checkVersionNetController: CheckVersionNetControllerImpl): CheckVersionNetController

    /**
     * The interface comes from the bookingflow.search package, while the class comes from
     * dataodigeo.bookingflow.search.
     */
    fun provideSearchesNetController(
        searchesNetController: SearchesNetController
    ): SearchesNetControllerInterface

    /**
     * Autocomplete is exposed as a function from a String to a LocationsResponse or an MslError.
     */
    fun provideAutoCompleteNetController(controller: AutoCompleteNetController): Function1<String, Either<MslError?, LocationsResponse?>>

    /**
     * Has the same String-in shape as autocomplete, but the value side is a single City rather
     * than a LocationsResponse.
     */
    fun provideLocationFromIataNetController(controller: LocationFromIataNetController): Function1<String, Either<MslError?, City?>>

    fun provideSmartFunnelMapper(mapper: SmartFunnelMapperImpl): SmartFunnelMapper

    /**
     * FlightsSearchNetController already implements this exact function type, so it is bound as it
     * is. Each call sends one search with the headers fixed at construction.
     */
    fun provideFlightsSearchNetController(controller: FlightsSearchNetController): Function1<SearchRequest, Either<MslError?, SearchStatusResponse?>>

    /**
     * FlexibleDatesNetController's invoke also matches this function type, so it is bound the same
     * way. Its requests carry only the MSL V5 Accept header.
     */
    fun provideFlexibleDatesNetController(controller: FlexibleDatesNetController): Function1<FlexibleDatesRequest, Either<MslError?, FlexibleDatesResponse?>>

    /**
     * Callers receive the implementation class whenever they ask for FacebookAppEventsLogger.
     */
    fun provideFacebookAppEventsLogger(facebookAppEventsLogger: FacebookAppEventsLoggerImpl): FacebookAppEventsLogger

    fun provideSendMailNetController(sendMailNetController: SendMailNetController): SendMailNetControllerInterface

    /**
     * Any code that needs the current time gets it through CurrentTimeProviderImpl.
     */
    fun provideCurrentTimeProvider(currentTimeProviderImpl: CurrentTimeProviderImpl): CurrentTimeProvider

    /**
     * The memory caches share one shape: keyed by String and holding a nullable Result that wraps
     * a nullable value. A null Result and a Result holding null are therefore different values.
     */
    fun provideSearchMemoryCache(cache: SearchMemoryCache): Cache<String, Result<Search?>?>

    fun provideItineraryMemoryCache(cache: ItineraryMemoryCache): Cache<String, Result<Itinerary?>?>

    /**
     * The repository interface comes from the weekenddeals data package, and the implementation
     * from home.weekenddeals.
     */
    fun provideFlightSuggestionsRepository(implementation: FlightSuggestionsRepositoryImpl): FlightSuggestionsRepository

    /**
     * Unlike the other function-typed controllers, this one yields a nullable list of nullable
     * FlightSuggestionsResponse items. Callers must handle both a null list and null entries.
     */
    fun provideFlightSuggestionsNetController(flightSuggestionNetController: FlightSuggestionsNetController): Function1<FlightSuggestionsRequest, Either<MslError?, List<FlightSuggestionsResponse?>?>>

    fun provideMembershipPerksMemoryCache(cache: MembershipPerksMemoryCache): Cache<String, Result<MembershipPerks?>?>

    /**
     * This cache holds lists of TravellerRequiredFields per key, while the next one holds lists of
     * Traveller. In both, the list and its items are nullable.
     */
    fun provideTravellersInformationMemoryCache(cache: TravellersInformationMemoryCache): Cache<String, Result<List<TravellerRequiredFields?>?>?>

    fun provideTravellersMemoryCache(cache: TravellersMemoryCache): Cache<String, Result<List<Traveller?>?>?>

    /**
     * Both booking data sources bind implementations from the v4.storage package.
     */
    fun provideUserBookingDataSource(userBookingDataSourceImpl: UserBookingDataSourceImpl): UserBookingDataSource

    fun provideImportBookingDataSource(importBookingDataSourceImpl: ImportBookingDataSourceImpl): ImportBookingDataSource

    /**
     * Callers asking for FileProvider receive FileProviderImpl.
     */
    fun provideFileProvider(fileProviderImpl: FileProviderImpl): FileProvider

    fun provideLegacyBaggageSelectionRepository(legacyBaggageSelectionRepositoryImpl: LegacyBaggageSelectionRepositoryImpl): LegacyBaggageSelectionRepository

    /**
     * The SiftScience controller interface comes from the data layer, and the implementation from
     * dataodigeo.
     */
    fun provideSiftScienceController(siftScienceControllerImpl: SiftScienceControllerImpl): SiftScienceController

    fun provideSubscribeToNewsletterRepository(subscribeToNewsletterRepositoryImpl: SubscribeToNewsletterRepositoryImpl): SubscribeToNewsletterRepository

    /**
     * The BookingNetController interface sits in bookings.repository, while the implementation
     * comes from the v4 net package.
     */
    fun provideBookingNetController(bookingNetControllerImpl: BookingNetControllerImpl): BookingNetController

    /**
     * This mapper turns Apollo booking data into booking details. It is paired with the date
     * helper bound just below, which comes from the same package.
     */
    fun provideApolloBookingToBookingDetailMapper(
        apolloBookingToBookingDetailMapperImpl: ApolloBookingToBookingDetailMapperImpl
    ): ApolloBookingToBookingDetailMapper

    fun provideApolloDateHelper(apolloDateHelperImpl: ApolloDateHelperImpl): ApolloDateHelper

    /**
     * Adding and removing products share the same function type, from ModifyShoppingCartRequest to
     * an updated ShoppingCart or MslError. The type alone therefore cannot tell the two bindings
     * apart. The name constants ADD_PRODUCTS_NET_CONTROLLER and REMOVE_PRODUCTS_NET_CONTROLLER sit
     * in this package.
     */
    fun provideAddProductsNetController(
        addProductsNetController: AddProductsNetController
    ): Function1<ModifyShoppingCartRequest, Either<MslError?, ShoppingCart?>>

    /**
     * The remove side binds RemoveProductsNetControllerImpl, whereas the add side binds
     * AddProductsNetController, which has no Impl suffix.
     */
    fun provideRemoveProductsNetController(
        removeProductsNetController: RemoveProductsNetControllerImpl
    ): Function1<ModifyShoppingCartRequest, Either<MslError?, ShoppingCart?>>

    /**
     * This is the only cache here keyed by Long and exposed as a SimpleSource rather than a Cache.
     */
    fun provideBaggageInformationMemoryCache(
        cache: BaggageInformationMemoryCache
    ): SimpleSource<Long, Result<BaggageInformation?>?>
}
