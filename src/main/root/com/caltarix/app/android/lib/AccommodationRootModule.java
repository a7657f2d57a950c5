/*
 * Wires the accommodation area's classes into the app-wide singleton component: each @Provides
 * method builds one object from other bindings, mostly by passing the constructor arguments in
 * order to a class's static newInstance factory. Bindings here are unscoped unless marked
 * @Singleton, so the hotel funnel URL builder and the post-booking URL store are the only objects
 * this module keeps for the component's lifetime; the rest are rebuilt on every injection and
 * share state only through those singletons or other injected stores. Screen-bound pieces are
 * handed out as functions that take an Activity.
 */
package com.caltarix.app.android.lib;

import android.app.Activity;
import android.content.Context;

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor;
import com.caltarix.accommodation.widget.data.drawer.AccommodationDrawerRemoteMapper;
import com.caltarix.accommodation.widget.data.drawer.AccommodationDrawerRemoteMapper_Factory;
import com.caltarix.accommodation.widget.data.drawer.AccommodationDrawerRepositoryImpl;
import com.caltarix.accommodation.widget.data.drawer.AccommodationDrawerRepositoryImpl_Factory;
import com.caltarix.accommodation.widget.data.drawer.PostBookingSearchAccommodationNetController;
import com.caltarix.accommodation.widget.data.drawer.PostBookingSearchAccommodationNetController_Factory;
import com.caltarix.accommodation.widget.data.eml.EmlDialogShowDataSource;
import com.caltarix.accommodation.widget.data.eml.EmlDialogShowDataSource_Factory;
import com.caltarix.accommodation.widget.data.eml.EmlDialogShowRepositoryImpl;
import com.caltarix.accommodation.widget.data.eml.EmlDialogShowRepositoryImpl_Factory;
import com.caltarix.accommodation.widget.data.hoteldeals.controller.DestinationHotelDealsNetController;
import com.caltarix.accommodation.widget.data.hoteldeals.controller.DestinationHotelDealsNetController_Factory;
import com.caltarix.accommodation.widget.data.hoteldeals.controller.PersonalizedHotelDealsNetController;
import com.caltarix.accommodation.widget.data.hoteldeals.controller.PersonalizedHotelDealsNetController_Factory;
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.DestinationHotelDealsCacheDataSourceImpl;
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.DestinationHotelDealsCacheDataSourceImpl_Factory;
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.MinimumAmountOfDealsDataSource;
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.MinimumAmountOfDealsDataSource_Factory;
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.PersonalizedHotelDealsCacheDataSourceImpl;
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.PersonalizedHotelDealsCacheDataSourceImpl_Factory;
import com.caltarix.accommodation.widget.data.hoteldeals.mapper.HotelDealsMapper;
import com.caltarix.accommodation.widget.data.hoteldeals.mapper.HotelDealsMapper_Factory;
import com.caltarix.accommodation.widget.data.hoteldeals.model.DestinationHotelDealCacheEntry;
import com.caltarix.accommodation.widget.data.hoteldeals.model.PersonalizedHotelDealCacheEntry;
import com.caltarix.accommodation.widget.data.hoteldeals.repository.HotelDealsRepositoryImpl;
import com.caltarix.accommodation.widget.data.hoteldeals.repository.HotelDealsRepositoryImpl_Factory;
import com.caltarix.accommodation.widget.data.postbookingurl.controller.PostBookingHotelFunnelUrlNetController;
import com.caltarix.accommodation.widget.data.postbookingurl.controller.PostBookingHotelFunnelUrlNetController_Factory;
import com.caltarix.accommodation.widget.data.postbookingurl.datasource.PostBookingHotelFunnelUrlCacheDataSourceImpl;
import com.caltarix.accommodation.widget.data.postbookingurl.datasource.PostBookingHotelFunnelUrlCacheDataSourceImpl_Factory;
import com.caltarix.accommodation.widget.data.postbookingurl.model.PostBookingHotelUrlCacheEntry;
import com.caltarix.accommodation.widget.data.postbookingurl.repository.PostBookingHotelFunnelUrlRepositoryImpl;
import com.caltarix.accommodation.widget.data.postbookingurl.repository.PostBookingHotelFunnelUrlRepositoryImpl_Factory;
import com.caltarix.accommodation.widget.data.usermoment.UserMomentPromoteHotelDataSource;
import com.caltarix.accommodation.widget.data.usermoment.UserMomentPromoteHotelDataSource_Factory;
import com.caltarix.accommodation.widget.data.usermoment.UserMomentPromoteHotelRepositoryImpl;
import com.caltarix.accommodation.widget.data.usermoment.UserMomentPromoteHotelRepositoryImpl_Factory;
import com.caltarix.accommodation.widget.data.usersegment.AccommodationUserSegmentRepositoryImpl;
import com.caltarix.accommodation.widget.data.usersegment.AccommodationUserSegmentRepositoryImpl_Factory;
import com.caltarix.accommodation.widget.data.usersegment.UserSegmentNetController;
import com.caltarix.accommodation.widget.data.usersegment.UserSegmentNetController_Factory;
import com.caltarix.accommodation.widget.di.AccommodationModuleHilt;
import com.caltarix.accommodation.widget.di.bindings.AccommodationWebViewModuleHiltBinds;
import com.caltarix.accommodation.widget.di.bindings.CommonModuleHiltBinds;
import com.caltarix.accommodation.widget.di.bindings.DrawerModuleHiltBinds;
import com.caltarix.accommodation.widget.di.bindings.HomeDealsModuleHiltBinds;
import com.caltarix.accommodation.widget.di.bindings.HomeEMLModuleHiltBinds;
import com.caltarix.accommodation.widget.di.bindings.UserMomentModuleHiltBinds;
import com.caltarix.accommodation.widget.di.bindings.UserSegmentModuleHiltBinds;
import com.caltarix.accommodation.widget.domain.common.interactors.GetAccommodationSaveAmountInteractorImpl;
import com.caltarix.accommodation.widget.domain.common.interactors.GetAccommodationSaveAmountInteractorImpl_Factory;
import com.caltarix.accommodation.widget.domain.common.mapper.AccommodationBookingMapper;
import com.caltarix.accommodation.widget.domain.common.mapper.AccommodationBookingMapper_Factory;
import com.caltarix.accommodation.widget.domain.common.mapper.CurrentDateProvider;
import com.caltarix.accommodation.widget.domain.common.mapper.CurrentDateProvider_Factory;
import com.caltarix.accommodation.widget.domain.drawer.AccommodationDrawerRepository;
import com.caltarix.accommodation.widget.domain.drawer.interactors.GetAccommodationDrawerDealsInteractor;
import com.caltarix.accommodation.widget.domain.drawer.interactors.GetAccommodationDrawerDealsInteractor_Factory;
import com.caltarix.accommodation.widget.domain.drawer.mapper.AccommodationDrawerDealsPayloadMapper;
import com.caltarix.accommodation.widget.domain.drawer.mapper.AccommodationDrawerDealsPayloadMapper_Factory;
import com.caltarix.accommodation.widget.domain.eml.EmlDialogShowRepository;
import com.caltarix.accommodation.widget.domain.eml.interactors.EmlDialogShowInteractorImpl;
import com.caltarix.accommodation.widget.domain.eml.interactors.EmlDialogShowInteractorImpl_Factory;
import com.caltarix.accommodation.widget.domain.eml.interactors.EmlDialogStatusShowedInteractorImpl;
import com.caltarix.accommodation.widget.domain.eml.interactors.EmlDialogStatusShowedInteractorImpl_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.CleanDestinationHotelDealsCacheInteractorImpl;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.CleanDestinationHotelDealsCacheInteractorImpl_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.CleanPersonalizedHotelDealsCacheInteractorImpl;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.CleanPersonalizedHotelDealsCacheInteractorImpl_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetDestinationHotelDealsForGivenCitiesInteractor;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetDestinationHotelDealsForGivenCitiesInteractor_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetHomeHotelDealCarouselTitleInteractor;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetHomeHotelDealCarouselTitleInteractor_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetHomeHotelDealsInteractor;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetHomeHotelDealsInteractor_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetMinimumAmountOfDealsToShowInteractor;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetMinimumAmountOfDealsToShowInteractor_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetPersonalizedHotelDealsInteractor;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetPersonalizedHotelDealsInteractorImpl;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetPersonalizedHotelDealsInteractorImpl_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetRecentSearchesInteractor;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetRecentSearchesInteractor_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetTopDestinationHotelDealsInteractor;
import com.caltarix.accommodation.widget.domain.hoteldeals.interactors.GetTopDestinationHotelDealsInteractor_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.HomeDealsPayloadMapper;
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.HomeDealsPayloadMapper_Factory;
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.RecentSearchesMapper;
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.RecentSearchesMapper_Factory;
import com.caltarix.accommodation.widget.domain.postbookingurl.PostBookingHotelFunnelUrlRepository;
import com.caltarix.accommodation.widget.domain.postbookingurl.interactors.CleanCachePostBookingHotelFunnelUrlInteractorImpl;
import com.caltarix.accommodation.widget.domain.postbookingurl.interactors.CleanCachePostBookingHotelFunnelUrlInteractorImpl_Factory;
import com.caltarix.accommodation.widget.domain.postbookingurl.interactors.GetPostBookingHotelFunnelUrlInteractor;
import com.caltarix.accommodation.widget.domain.postbookingurl.interactors.GetPostBookingHotelFunnelUrlInteractor_Factory;
import com.caltarix.accommodation.widget.domain.usermoment.UserMomentPromoteHotelRepository;
import com.caltarix.accommodation.widget.domain.usermoment.interactors.AccommodationUserMomentInteractor;
import com.caltarix.accommodation.widget.domain.usermoment.interactors.CountDownSettings;
import com.caltarix.accommodation.widget.domain.usermoment.interactors.GetUserMomentAccommodationInteractor;
import com.caltarix.accommodation.widget.domain.usermoment.interactors.GetUserMomentAccommodationInteractor_Factory;
import com.caltarix.accommodation.widget.domain.usermoment.interactors.GetUserMomentPromoteHotelCountdownStateInteractor;
import com.caltarix.accommodation.widget.domain.usermoment.interactors.GetUserMomentPromoteHotelCountdownStateInteractor_Factory;
import com.caltarix.accommodation.widget.domain.usersegment.AccommodationUserSegmentRepository;
import com.caltarix.accommodation.widget.domain.vouchers.HotelVoucherVisibilityInteractorImpl;
import com.caltarix.accommodation.widget.domain.vouchers.HotelVoucherVisibilityInteractorImpl_Factory;
import com.caltarix.accommodation.widget.presentation.common.mapper.AccommodationDealsSavingsLabelMapper;
import com.caltarix.accommodation.widget.presentation.common.mapper.AccommodationDealsSavingsLabelMapper_Factory;
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.mapper.AccommodationCardPricingMapper;
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.mapper.AccommodationCardPricingMapper_Factory;
import com.caltarix.accommodation.widget.presentation.domainevents.AccommodationDomainEventsTrackingImpl;
import com.caltarix.accommodation.widget.presentation.domainevents.AccommodationDomainEventsTrackingImpl_Factory;
import com.caltarix.accommodation.widget.presentation.drawer.AccommodationDrawerImpl;
import com.caltarix.accommodation.widget.presentation.drawer.AccommodationDrawerImpl_Factory;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerDealCardUiMapper;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerDealCardUiMapper_Factory;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerHeaderUiMapper;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerHeaderUiMapper_Factory;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerScreenUiMapper;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerScreenUiMapper_Factory;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerStaticBannerUiMapper;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerStaticBannerUiMapper_Factory;
import com.caltarix.accommodation.widget.presentation.drawer.resources.AccommodationDrawerResourcesSource;
import com.caltarix.accommodation.widget.presentation.drawer.resources.AccommodationDrawerResourcesSourceImpl;
import com.caltarix.accommodation.widget.presentation.drawer.resources.AccommodationDrawerResourcesSourceImpl_Factory;
import com.caltarix.accommodation.widget.presentation.eml.dynamic.DynamicEmlBottomSheetProviderApiImpl;
import com.caltarix.accommodation.widget.presentation.eml.dynamic.DynamicEmlBottomSheetProviderApiImpl_Factory;
import com.caltarix.accommodation.widget.presentation.hoteldeals.card.HotelDealsCardMapper;
import com.caltarix.accommodation.widget.presentation.hoteldeals.card.HotelDealsCardMapper_Factory;
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselMapper;
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselMapper_Factory;
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel.HotelDealsCarouselViewModelFactory;
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel.HotelDealsCarouselViewModelFactory_Factory;
import com.caltarix.accommodation.widget.presentation.hoteldeals.fallback.HotelDealsFallbackMapper;
import com.caltarix.accommodation.widget.presentation.hoteldeals.fallback.HotelDealsFallbackMapper_Factory;
import com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals.HomeHotelDealsDomainEventsTracking;
import com.caltarix.accommodation.widget.presentation.recentsearch.mapper.AccommodationRecentSearchMapper;
import com.caltarix.accommodation.widget.presentation.recentsearch.mapper.AccommodationRecentSearchMapper_Factory;
import com.caltarix.accommodation.widget.presentation.recentsearch.mapper.AccommodationRecentSearchUiMapper;
import com.caltarix.accommodation.widget.presentation.recentsearch.mapper.AccommodationRecentSearchUiMapper_Factory;
import com.caltarix.accommodation.widget.presentation.tracker.AccommodationTrackingImpl;
import com.caltarix.accommodation.widget.presentation.tracker.AccommodationTrackingImpl_Factory;
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelDealsTracking;
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelMapper;
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelMapper_Factory;
import com.caltarix.accommodation.widget.presentation.usermoment.viewmodel.UserMomentPromoteHotelViewModelFactory;
import com.caltarix.accommodation.widget.presentation.usermoment.viewmodel.UserMomentPromoteHotelViewModelFactory_Factory;
import com.caltarix.accommodation.widget.presentation.vouchers.HotelVouchersFactoryImpl;
import com.caltarix.accommodation.widget.presentation.vouchers.HotelVouchersFactoryImpl_Factory;
import com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper.BlockedHotelVoucherMapper;
import com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper.BlockedHotelVoucherMapper_Factory;
import com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper.HotelVoucherMapper;
import com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper.HotelVoucherMapper_Factory;
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewAutoPage;
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewPage;
import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewPage_Factory;
import com.caltarix.accommodation.widget.urlbuilder.HotelsUrlBuilder;
import com.caltarix.accommodation.widget.urlbuilder.factory.HotelsUrlBuilderStrategyFactoryImpl;
import com.caltarix.accommodation.widget.urlbuilder.helper.AppendHotelsUrlBuilderCommonParametersHelper;
import com.caltarix.bookingflow.search.interactor.GetSearchesInteractor;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.data.storage.PreferencesStore;
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.accommodation.AccommodationUrlOrigin;
import com.caltarix.domain.accommodation.CleanCachePostBookingHotelFunnelUrlInteractor;
import com.caltarix.domain.accommodation.CleanDestinationHotelDealsHomeCacheInteractor;
import com.caltarix.domain.accommodation.CleanPersonalizedHotelDealsHomeCacheInteractor;
import com.caltarix.domain.navigation.Page;
import com.caltarix.mytripdetails.api.drawerdeck.presentation.Drawer;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.ExposedGetStoredSearchesInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.home.searchbox.ShouldShowHotelsFocusedSearchBoxInteractor;
import com.caltarix.domain.home.usermoment.interactors.UserMomentPromotionInteractor;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase;
import com.caltarix.localizables.GetLocalizablesInteractor;
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding;
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour;
import com.caltarix.ui.webview.closeBehaviours.FinishActivityCloseBehaviour;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.apollographql.apollo3.ApolloClient;

import dagger.Module;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

import static com.caltarix.domain.navigation.PageKeysKt.CLOSE_WEB_VIEW_BEHAVIOUR;
import static com.caltarix.domain.navigation.PageKeysKt.HOTELS_PAGE;

/**
 * The accommodation area's bindings, installed in the singleton component so that its
 * view models see them too: the area's own binding modules, and each class whose constructor lost
 * its @Inject, built through its committed factory (or its constructor where it has none).
 */
@Module(includes = {
    AccommodationModuleHilt.class,
    AccommodationWebViewModuleHiltBinds.class,
    CommonModuleHiltBinds.class,
    DrawerModuleHiltBinds.class,
    HomeDealsModuleHiltBinds.class,
    HomeEMLModuleHiltBinds.class,
    UserMomentModuleHiltBinds.class,
    UserSegmentModuleHiltBinds.class
})
public final class AccommodationRootModule {

  /**
   * The starts of the accommodation jobs for the features that call them without injection: the
   * trip details' hotels drawer, the cache cleaners (logout, market change), the hotel funnel page
   * and the user's hotel segment.
   */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface AccommodationEntryPoint {
    /**
     * Hilt entry points are read from the application, for example with
     * EntryPointAccessors.fromApplication; each accessor call asks the singleton component anew,
     * so an unscoped binding behind it yields a new object per call.
     */
    Drawer accommodationDrawer();

    /**
     * The cleaners are exposed by their domain interface types; Dagger matches keys by exact type,
     * so these accessors are not answered by the Impl return types of the providers in this
     * module.
     */
    CleanDestinationHotelDealsHomeCacheInteractor cleanDestinationHotelDealsHomeCache();

    CleanPersonalizedHotelDealsHomeCacheInteractor cleanPersonalizedHotelDealsHomeCache();

    CleanCachePostBookingHotelFunnelUrlInteractor cleanCachePostBookingHotelFunnelUrl();

    Page<AccommodationUrlOrigin> hotelFunnelPage();

    AccommodationUserSegmentRepository accommodationUserSegmentRepository();
  }

  // The hotel funnel URL

  @Provides
  @Singleton
  static AccommodationFunnelUrlBuilder hotelsUrlBuilder(ExposedGetPrimeMembershipStatusInteractor primeStatus,
      GetPostBookingHotelFunnelUrlInteractor postBookingUrl, GetLocalizablesInterface localizables,
      ABTestController abTestController) {
    // Built with new and scoped @Singleton, so one HotelsUrlBuilder, with its strategy factory and
    // parameter helper, lives for the whole component; the post-booking URL interactor passed in
    // is captured once here even though its own provider is unscoped.
    return new HotelsUrlBuilder(
        new HotelsUrlBuilderStrategyFactoryImpl(primeStatus, postBookingUrl, localizables, abTestController),
        new AppendHotelsUrlBuilderCommonParametersHelper());
  }

  @Provides
  static GetPostBookingHotelFunnelUrlInteractor getPostBookingHotelFunnelUrlInteractor(
      PostBookingHotelFunnelUrlRepository repository) {
    // Receives the repository by its interface type; the instance built here is held for good by
    // the singleton URL builder above.
    return GetPostBookingHotelFunnelUrlInteractor_Factory.newInstance(repository);
  }

  @Provides
  static PostBookingHotelFunnelUrlRepositoryImpl postBookingHotelFunnelUrlRepository(
      PostBookingHotelFunnelUrlNetController netController, PostBookingHotelFunnelUrlCacheDataSourceImpl cache) {
    // Unscoped: every injection builds a new repository, net controller and cache data source, yet
    // cached URLs carry across them because every cache data source is handed the one singleton
    // Store provided below.
    return PostBookingHotelFunnelUrlRepositoryImpl_Factory.newInstance(netController, cache);
  }

  @Provides
  static PostBookingHotelFunnelUrlNetController postBookingHotelFunnelUrlNetController(ApolloClient apolloClient,
      CrashlyticsController crashlyticsController) {
    // Takes the unqualified ApolloClient, the same binding every net controller in this module
    // receives, plus the crash-reporting controller.
    return PostBookingHotelFunnelUrlNetController_Factory.newInstance(apolloClient, crashlyticsController);
  }

  @Provides
  static PostBookingHotelFunnelUrlCacheDataSourceImpl postBookingHotelFunnelUrlCacheDataSource(
      Store<HashMap<String, PostBookingHotelUrlCacheEntry>> store) {
    // Typed on Store<HashMap<String, PostBookingHotelUrlCacheEntry>>; Dagger keys include generic
    // arguments, so only the singleton store below satisfies this parameter.
    return PostBookingHotelFunnelUrlCacheDataSourceImpl_Factory.newInstance(store);
  }

  /** The cached post-booking URLs, under the key that DataInjector's copy of the store reads too. */
  @Provides
  @Singleton
  static Store<HashMap<String, PostBookingHotelUrlCacheEntry>> postBookingHotelUrlStore(
      PreferencesController preferencesController, Gson gson) {
    // The anonymous TypeToken subclass captures the full generic type so Gson can rebuild each
    // value as a PostBookingHotelUrlCacheEntry; HashMap.class alone would lose the type arguments
    // to erasure. @Singleton makes every cache data source share this one store object.
    return new PreferencesStore<>("POSTBOOKING_HOTEL_FUNNEL_URL_CACHE", new HashMap<>(), preferencesController, gson,
        new TypeToken<HashMap<String, PostBookingHotelUrlCacheEntry>>() { }.getType());
  }

  @Provides
  static CleanCachePostBookingHotelFunnelUrlInteractorImpl cleanCachePostBookingHotelFunnelUrlInteractor(
      PostBookingHotelFunnelUrlRepository repository) {
    // Builds the post-booking URL cache cleaner on the repository interface, a new instance per
    // injection.
    return CleanCachePostBookingHotelFunnelUrlInteractorImpl_Factory.newInstance(repository);
  }

  // The hotel web view

  @Provides
  static AccommodationWebViewPage accommodationWebViewPage(@ApplicationContext Context context,
      AccommodationFunnelUrlBuilder hotelsUrlBuilder) {
    // Uses the application Context, not an Activity, plus the singleton URL builder, so the page
    // receives nothing tied to one screen.
    return AccommodationWebViewPage_Factory.newInstance(context, hotelsUrlBuilder);
  }

  @Provides
  @Named(CLOSE_WEB_VIEW_BEHAVIOUR)
  static Function1<Activity, CloseBehaviour> closeWebViewBehaviour() {
    // The constructor reference is a Function1 that builds a new FinishActivityCloseBehaviour for
    // whichever Activity it is invoked with; it compiles only while that class has a constructor
    // accepting an Activity.
    return FinishActivityCloseBehaviour::new;
  }

  /** The hotels page of a screen: it opens a hotel funnel URL in the app's web view. */
  @Provides
  @Named(HOTELS_PAGE)
  static Function1<Activity, AutoPage<String>> hotelsPage() {
    // Returned as a function because this component has no Activity;
    // AccommodationActivityRootModule applies it to the current screen's Activity, and each
    // invocation builds a new AccommodationWebViewAutoPage.
    return AccommodationWebViewAutoPage::new;
  }

  // The "save up to" amount

  @Provides
  static GetAccommodationSaveAmountInteractorImpl getAccommodationSaveAmountInteractor(
      GetLocalizablesInterface localizables, ConfigurationInjector configurationInjector) {
    // Built from localizables and the configuration injector; the consumers in this module
    // (drawer, header, fallback, carousel title, user-moment and recent-search mappers) all ask
    // for the GetAccommodationSaveAmountInteractor interface, not this Impl type.
    return GetAccommodationSaveAmountInteractorImpl_Factory.newInstance(localizables, configurationInjector);
  }

  // The trip-details hotels drawer

  @Provides
  static AccommodationDrawerImpl accommodationDrawer(AccommodationDrawerResourcesSource resources,
      GetLocalizablesInterface localizables, GetAccommodationSaveAmountInteractor saveAmount) {
    // Returns the Impl type; Dagger matches exact types, so this method answers requests for
    // AccommodationDrawerImpl, not requests for the Drawer that AccommodationEntryPoint exposes.
    return AccommodationDrawerImpl_Factory.newInstance(resources, localizables, saveAmount);
  }

  @Provides
  static AccommodationDrawerResourcesSourceImpl accommodationDrawerResourcesSource() {
    // Takes no arguments; a new resources source is built on each injection.
    return AccommodationDrawerResourcesSourceImpl_Factory.newInstance();
  }

  @Provides
  static AccommodationDrawerRepositoryImpl accommodationDrawerRepository(
      PostBookingSearchAccommodationNetController netController, AccommodationDrawerRemoteMapper mapper,
      DateHelperInterface dateHelper) {
    // Combines the GraphQL net controller, the remote mapper and the date helper; the drawer deals
    // interactor asks for the AccommodationDrawerRepository interface instead of this Impl.
    return AccommodationDrawerRepositoryImpl_Factory.newInstance(netController, mapper, dateHelper);
  }

  @Provides
  static PostBookingSearchAccommodationNetController postBookingSearchAccommodationNetController(
      ApolloClient frontEndClient, DateHelperInterface dateHelper) {
    // The parameter is named frontEndClient but carries no qualifier, so it receives the same
    // unqualified ApolloClient as every other net controller here; the name alone selects no
    // separate client.
    return PostBookingSearchAccommodationNetController_Factory.newInstance(frontEndClient, dateHelper);
  }

  @Provides
  static AccommodationDrawerRemoteMapper accommodationDrawerRemoteMapper() {
    return AccommodationDrawerRemoteMapper_Factory.newInstance();
  }

  @Provides
  static GetAccommodationDrawerDealsInteractor getAccommodationDrawerDealsInteractor(
      AccommodationDrawerRepository repository) {
    // Depends only on the drawer repository interface, built fresh per injection.
    return GetAccommodationDrawerDealsInteractor_Factory.newInstance(repository);
  }

  @Provides
  static AccommodationDrawerDealsPayloadMapper accommodationDrawerDealsPayloadMapper(AccommodationBookingMapper mapper) {
    // Booking data reaches the payload through AccommodationBookingMapper, which the next provider
    // builds around the date helper.
    return AccommodationDrawerDealsPayloadMapper_Factory.newInstance(mapper);
  }

  @Provides
  static AccommodationBookingMapper accommodationBookingMapper(DateHelperInterface dateHelper) {
    return AccommodationBookingMapper_Factory.newInstance(dateHelper);
  }

  @Provides
  static AccommodationDrawerStaticBannerUiMapper accommodationDrawerStaticBannerUiMapper(
      ExposedGetPrimeMembershipStatusInteractor primeStatus, GetLocalizablesInterface localizables) {
    // The static banner reads prime status and localizables; unscoped, so each injection gets a
    // new mapper.
    return AccommodationDrawerStaticBannerUiMapper_Factory.newInstance(primeStatus, localizables);
  }

  @Provides
  static AccommodationDrawerScreenUiMapper accommodationDrawerScreenUiMapper(AccommodationDrawerHeaderUiMapper header,
      AccommodationDrawerDealCardUiMapper dealCard, GetLocalizablesInterface localizables) {
    // Composes the header and deal-card mappers provided below with localizables; changing either
    // sub-mapper's provider changes what this screen mapper receives.
    return AccommodationDrawerScreenUiMapper_Factory.newInstance(header, dealCard, localizables);
  }

  @Provides
  static AccommodationDrawerHeaderUiMapper accommodationDrawerHeaderUiMapper(
      ExposedGetPrimeMembershipStatusInteractor primeStatus, GetAccommodationSaveAmountInteractor saveAmount,
      GetLocalizablesInterface localizables) {
    // The header draws on prime status and the save amount as well as localizables.
    return AccommodationDrawerHeaderUiMapper_Factory.newInstance(primeStatus, saveAmount, localizables);
  }

  @Provides
  static AccommodationDrawerDealCardUiMapper accommodationDrawerDealCardUiMapper(AccommodationCardPricingMapper pricing,
      GetLocalizablesInterface localizables) {
    // Deal cards get AccommodationCardPricingMapper, as the home carousel's HotelDealsCardMapper
    // does; each receives its own instance since the pricing provider is unscoped.
    return AccommodationDrawerDealCardUiMapper_Factory.newInstance(pricing, localizables);
  }

  @Provides
  static AccommodationCardPricingMapper accommodationCardPricingMapper(AccommodationDealsSavingsLabelMapper savings,
      GetLocalizablesInterface localizables, Configuration configuration) {
    // Pricing needs the savings label mapper, localizables and the Configuration binding.
    return AccommodationCardPricingMapper_Factory.newInstance(savings, localizables, configuration);
  }

  @Provides
  static AccommodationDealsSavingsLabelMapper accommodationDealsSavingsLabelMapper(GetLocalizablesInterface localizables,
      Market market) {
    // The savings label depends on the Market binding as well as localizables.
    return AccommodationDealsSavingsLabelMapper_Factory.newInstance(localizables, market);
  }

  @Provides
  static AccommodationTrackingImpl accommodationTracking(ABTestController abTestController,
      TrackerController trackerController) {
    // Tracking combines the A/B test controller with the tracker controller.
    return AccommodationTrackingImpl_Factory.newInstance(abTestController, trackerController);
  }

  // Hotel vouchers

  @Provides
  static HotelVouchersFactoryImpl hotelVouchersFactory(BlockedHotelVoucherMapper mapper) {
    // The voucher factory takes only the blocked-voucher mapper; HotelVoucherMapper is provided on
    // its own below.
    return HotelVouchersFactoryImpl_Factory.newInstance(mapper);
  }

  @Provides
  static BlockedHotelVoucherMapper blockedHotelVoucherMapper(GetLocalizablesInterface localizables) {
    return BlockedHotelVoucherMapper_Factory.newInstance(localizables);
  }

  @Provides
  static HotelVoucherMapper hotelVoucherMapper(GetLocalizablesInterface localizables,
      SpecialDayInteractor specialDayInteractor) {
    // Uses SpecialDayInteractor together with localizables.
    return HotelVoucherMapper_Factory.newInstance(localizables, specialDayInteractor);
  }

  @Provides
  static HotelVoucherVisibilityInteractorImpl hotelVoucherVisibilityInteractor(ABTestController abTestController,
      @Named(PRIME_HOTELS_ELIGIBILITY) Function0<Boolean> isEligibleForPrimeHotels) {
    // Eligibility arrives as a Function0 under the PRIME_HOTELS_ELIGIBILITY qualifier, so the
    // interactor can ask each time it needs the answer instead of having it fixed at construction.
    return HotelVoucherVisibilityInteractorImpl_Factory.newInstance(abTestController, isEligibleForPrimeHotels);
  }

  /** Prime members are eligible for the Prime hotel vouchers. */
  @Provides
  @Named(PRIME_HOTELS_ELIGIBILITY)
  static Function0<Boolean> isEligibleForPrimeHotels(ExposedGetPrimeMembershipStatusInteractor primeStatus) {
    // primeStatus.invoke() runs on every call of the lambda, so a membership status change after
    // injection shows up on the next call: isPrime() false at injection and true later gives true
    // then.
    return () -> primeStatus.invoke().isPrime();
  }

  // A compile-time constant, so it can name the qualifier in annotations above its own
  // declaration; provider and consumer must use this same string, or Dagger reports a missing
  // binding.
  static final String PRIME_HOTELS_ELIGIBILITY = "primeHotelsEligibility";

  // The home hotel-deals carousel

  @Provides
  static HotelDealsCarouselViewModelFactory hotelDealsCarouselViewModelFactory(GetHomeHotelDealsInteractor deals,
      CrashlyticsController crashlyticsController, HomeHotelDealsTracking tracking,
      HomeHotelDealsDomainEventsTracking domainEventsTracking, ExposedGetPrimeMembershipStatusInteractor primeStatus,
      HotelDealsCarouselMapper mapper, HotelDealsFallbackMapper fallbackMapper, ABTestController abTestController) {
    // Assembles the carousel's view-model factory from the deals interactor, crash reporting, both
    // tracking interfaces, prime status, the carousel and fallback mappers and A/B tests;
    // newInstance takes them in constructor order.
    return HotelDealsCarouselViewModelFactory_Factory.newInstance(deals, crashlyticsController, tracking,
        domainEventsTracking, primeStatus, mapper, fallbackMapper, abTestController);
  }

  @Provides
  static HotelDealsCarouselMapper hotelDealsCarouselMapper(GetLocalizablesInterface localizables,
      Configuration configuration, GetHomeHotelDealCarouselTitleInteractor title, ABTestController abTestController,
      DateHelperInterface dateHelper, HotelDealsCardMapper cardMapper) {
    // The carousel mapper gets the title interactor and the card mapper in addition to
    // localizables, configuration, A/B tests and the date helper.
    return HotelDealsCarouselMapper_Factory.newInstance(localizables, configuration, title, abTestController,
        dateHelper, cardMapper);
  }

  @Provides
  static HotelDealsCardMapper hotelDealsCardMapper(AccommodationCardPricingMapper pricing,
      GetLocalizablesInteractor localizables) {
    // Asks for GetLocalizablesInteractor, a different type from the GetLocalizablesInterface most
    // mappers here take, so it depends on a separate binding.
    return HotelDealsCardMapper_Factory.newInstance(pricing, localizables);
  }

  @Provides
  static HotelDealsFallbackMapper hotelDealsFallbackMapper(GetLocalizablesInterface localizables,
      GetAccommodationSaveAmountInteractor saveAmount) {
    // The fallback shown in place of deals draws on localizables and the save amount.
    return HotelDealsFallbackMapper_Factory.newInstance(localizables, saveAmount);
  }

  @Provides
  static GetHomeHotelDealCarouselTitleInteractor getHomeHotelDealCarouselTitleInteractor(
      ExposedGetPrimeMembershipStatusInteractor primeStatus, SessionController sessionController,
      GetRecentSearchesInteractor recentSearches, GetAccommodationSaveAmountInteractor saveAmount,
      ABTestController abTestController, GetLocalizablesInterface localizables) {
    // The title draws on prime status, the session, recent searches, the save amount, A/B tests
    // and localizables; its recent-searches interactor comes from the same unscoped provider as
    // the deals interactor's, as a separate instance.
    return GetHomeHotelDealCarouselTitleInteractor_Factory.newInstance(primeStatus, sessionController, recentSearches,
        saveAmount, abTestController, localizables);
  }

  @Provides
  static GetHomeHotelDealsInteractor getHomeHotelDealsInteractor(GetTopDestinationHotelDealsInteractor top,
      GetDestinationHotelDealsForGivenCitiesInteractor givenCities, GetPersonalizedHotelDealsInteractor personalized,
      GetMinimumAmountOfDealsToShowInteractor minimum, GetRecentSearchesInteractor recentSearches,
      DateHelperInterface dateHelper, ABTestController abTestController, @IoDispatcher CoroutineDispatcher io) {
    // Gathers the three deal sources (top destinations, given cities, personalized) with the
    // minimum-count interactor and recent searches; @IoDispatcher selects the IO
    // CoroutineDispatcher binding, and without the qualifier Dagger would look for a different,
    // unqualified key.
    return GetHomeHotelDealsInteractor_Factory.newInstance(top, givenCities, personalized, minimum, recentSearches,
        dateHelper, abTestController, io);
  }

  @Provides
  static GetTopDestinationHotelDealsInteractor getTopDestinationHotelDealsInteractor(HotelDealsRepository repository,
      GetMinimumAmountOfDealsToShowInteractor minimum, HomeDealsPayloadMapper payloadMapper,
      @IoDispatcher CoroutineDispatcher io) {
    // Top-destination and given-cities interactors take the same four dependencies: repository,
    // minimum-count interactor, payload mapper and IO dispatcher.
    return GetTopDestinationHotelDealsInteractor_Factory.newInstance(repository, minimum, payloadMapper, io);
  }

  @Provides
  static GetDestinationHotelDealsForGivenCitiesInteractor getDestinationHotelDealsForGivenCitiesInteractor(
      HotelDealsRepository repository, GetMinimumAmountOfDealsToShowInteractor minimum,
      HomeDealsPayloadMapper payloadMapper, @IoDispatcher CoroutineDispatcher io) {
    return GetDestinationHotelDealsForGivenCitiesInteractor_Factory.newInstance(repository, minimum, payloadMapper, io);
  }

  @Provides
  static GetPersonalizedHotelDealsInteractorImpl getPersonalizedHotelDealsInteractor(HotelDealsRepository repository,
      HomeDealsPayloadMapper payloadMapper) {
    // The personalized interactor gets only the repository and payload mapper, with no
    // minimum-count interactor or dispatcher, unlike its two siblings.
    return GetPersonalizedHotelDealsInteractorImpl_Factory.newInstance(repository, payloadMapper);
  }

  @Provides
  static GetMinimumAmountOfDealsToShowInteractor getMinimumAmountOfDealsToShowInteractor(HotelDealsRepository repository) {
    // The minimum-count interactor reads through the same HotelDealsRepository interface the deal
    // interactors use.
    return GetMinimumAmountOfDealsToShowInteractor_Factory.newInstance(repository);
  }

  @Provides
  static GetRecentSearchesInteractor getRecentSearchesInteractor(GetSearchesInteractor searches,
      RecentSearchesMapper mapper, @IoDispatcher CoroutineDispatcher io) {
    // Recent searches come from the booking-flow search interactor, are mapped by
    // RecentSearchesMapper and run with the IO dispatcher.
    return GetRecentSearchesInteractor_Factory.newInstance(searches, mapper, io);
  }

  @Provides
  static GetSearchesInteractor getSearchesInteractor(ExposedGetStoredSearchesInteractor storedSearches) {
    // Constructed directly around the exposed stored-searches interactor, one new instance per
    // injection.
    return new GetSearchesInteractor(storedSearches);
  }

  @Provides
  static RecentSearchesMapper recentSearchesMapper(ABTestController abTestController) {
    // The mapper takes the A/B test controller as its only dependency.
    return RecentSearchesMapper_Factory.newInstance(abTestController);
  }

  @Provides
  static HomeDealsPayloadMapper homeDealsPayloadMapper(DateHelperInterface dateHelper,
      CurrentDateProvider currentDateProvider) {
    // Payloads get dates from both the date helper and CurrentDateProvider, the no-argument
    // provider that follows.
    return HomeDealsPayloadMapper_Factory.newInstance(dateHelper, currentDateProvider);
  }

  @Provides
  static CurrentDateProvider currentDateProvider() {
    return CurrentDateProvider_Factory.newInstance();
  }

  @Provides
  static HotelDealsRepositoryImpl hotelDealsRepository(DestinationHotelDealsNetController destinationNet,
      PersonalizedHotelDealsNetController personalizedNet, DestinationHotelDealsCacheDataSourceImpl destinationCache,
      PersonalizedHotelDealsCacheDataSourceImpl personalizedCache, MinimumAmountOfDealsDataSource minimum,
      HotelDealsMapper mapper) {
    // The repository joins destination and personalized sources, network and cache, with the
    // minimum-count data source and mapper; because the minimum-count provider is unscoped, the
    // repository and each cache data source receive separate MinimumAmountOfDealsDataSource
    // instances.
    return HotelDealsRepositoryImpl_Factory.newInstance(destinationNet, personalizedNet, destinationCache,
        personalizedCache, minimum, mapper);
  }

  @Provides
  static DestinationHotelDealsNetController destinationHotelDealsNetController(ApolloClient frontEndClient) {
    // The same unqualified ApolloClient as the other net controllers, whatever the parameter is
    // called.
    return DestinationHotelDealsNetController_Factory.newInstance(frontEndClient);
  }

  @Provides
  static PersonalizedHotelDealsNetController personalizedHotelDealsNetController(ApolloClient frontEndClient) {
    return PersonalizedHotelDealsNetController_Factory.newInstance(frontEndClient);
  }

  @Provides
  static DestinationHotelDealsCacheDataSourceImpl destinationHotelDealsCacheDataSource(
      Store<DestinationHotelDealCacheEntry> store, MinimumAmountOfDealsDataSource minimum) {
    // Keyed on Store<DestinationHotelDealCacheEntry>, a Dagger key distinct from the personalized
    // cache's Store<PersonalizedHotelDealCacheEntry>.
    return DestinationHotelDealsCacheDataSourceImpl_Factory.newInstance(store, minimum);
  }

  @Provides
  static PersonalizedHotelDealsCacheDataSourceImpl personalizedHotelDealsCacheDataSource(
      Store<PersonalizedHotelDealCacheEntry> store, MinimumAmountOfDealsDataSource minimum) {
    // Mirrors the destination cache source, but over the personalized entry store.
    return PersonalizedHotelDealsCacheDataSourceImpl_Factory.newInstance(store, minimum);
  }

  @Provides
  static MinimumAmountOfDealsDataSource minimumAmountOfDealsDataSource() {
    return MinimumAmountOfDealsDataSource_Factory.newInstance();
  }

  @Provides
  static HotelDealsMapper hotelDealsMapper() {
    return HotelDealsMapper_Factory.newInstance();
  }

  @Provides
  static CleanDestinationHotelDealsCacheInteractorImpl cleanDestinationHotelDealsCacheInteractor(
      HotelDealsRepository repository) {
    // Both deal-cache cleaners take HotelDealsRepository by its interface type, as the deal
    // interactors do.
    return CleanDestinationHotelDealsCacheInteractorImpl_Factory.newInstance(repository);
  }

  @Provides
  static CleanPersonalizedHotelDealsCacheInteractorImpl cleanPersonalizedHotelDealsCacheInteractor(
      HotelDealsRepository repository) {
    return CleanPersonalizedHotelDealsCacheInteractorImpl_Factory.newInstance(repository);
  }

  @Provides
  static AccommodationDomainEventsTrackingImpl accommodationDomainEventsTracking(SendDomainEventUseCase sendDomainEvent) {
    // Domain-event tracking needs only the use case that sends domain events.
    return AccommodationDomainEventsTrackingImpl_Factory.newInstance(sendDomainEvent);
  }

  // The home hotel bottom sheet

  @Provides
  static DynamicEmlBottomSheetProviderApiImpl dynamicEmlBottomSheetProvider() {
    // No arguments; each injection builds a new bottom-sheet provider.
    return DynamicEmlBottomSheetProviderApiImpl_Factory.newInstance();
  }

  @Provides
  static EmlDialogShowInteractorImpl emlDialogShowInteractor(EmlDialogShowRepository repository,
      AdvertisingDynamicImageProviding imageProviding) {
    // Showing the dialog uses the show repository and the dynamic advertising image provider.
    return EmlDialogShowInteractorImpl_Factory.newInstance(repository, imageProviding);
  }

  @Provides
  static EmlDialogStatusShowedInteractorImpl emlDialogStatusShowedInteractor(EmlDialogShowRepository repository) {
    // The status interactor shares only the repository interface with the show interactor.
    return EmlDialogStatusShowedInteractorImpl_Factory.newInstance(repository);
  }

  @Provides
  static EmlDialogShowRepositoryImpl emlDialogShowRepository(EmlDialogShowDataSource dataSource,
      DateHelperInterface dateHelper) {
    // The repository pairs the data source with the date helper.
    return EmlDialogShowRepositoryImpl_Factory.newInstance(dataSource, dateHelper);
  }

  @Provides
  static EmlDialogShowDataSource emlDialogShowDataSource(@ApplicationContext Context context) {
    // Takes the application Context rather than an Activity.
    return EmlDialogShowDataSource_Factory.newInstance(context);
  }

  // The home user moment after a booking

  @Provides
  static UserMomentPromotionInteractor userMomentPromotionInteractor() {
    // Declared with the interface UserMomentPromotionInteractor as its return type, so this method
    // itself is the binding for that interface; a second binding for it in the same component
    // would be a duplicate-binding error.
    return new AccommodationUserMomentInteractor();
  }

  @Provides
  static GetUserMomentAccommodationInteractor getUserMomentAccommodationInteractor(
      AccommodationFunnelUrlBuilder hotelsUrlBuilder) {
    // Uses the singleton hotel funnel URL builder, the same instance the web view page receives.
    return GetUserMomentAccommodationInteractor_Factory.newInstance(hotelsUrlBuilder);
  }

  @Provides
  static UserMomentPromoteHotelViewModelFactory userMomentPromoteHotelViewModelFactory(
      @IoDispatcher CoroutineDispatcher io, GetUserMomentPromoteHotelCountdownStateInteractor countdown,
      UserMomentPromoteHotelMapper mapper, TrackerController trackerController) {
    // The view-model factory takes the IO dispatcher, the countdown interactor, the mapper and the
    // tracker controller.
    return UserMomentPromoteHotelViewModelFactory_Factory.newInstance(io, countdown, mapper, trackerController);
  }

  @Provides
  static UserMomentPromoteHotelMapper userMomentPromoteHotelMapper(GetLocalizablesInterface localizables,
      GetAccommodationSaveAmountInteractor saveAmount, ShouldShowHotelsFocusedSearchBoxInteractor hotelsSearchBox) {
    // The mapper also consults ShouldShowHotelsFocusedSearchBoxInteractor besides localizables and
    // the save amount.
    return UserMomentPromoteHotelMapper_Factory.newInstance(localizables, saveAmount, hotelsSearchBox);
  }

  @Provides
  static GetUserMomentPromoteHotelCountdownStateInteractor getUserMomentPromoteHotelCountdownStateInteractor(
      UserMomentPromoteHotelRepository repository, CountDownSettings settings) {
    // The countdown interactor and its repository both receive CountDownSettings, so they read the
    // same settings binding.
    return GetUserMomentPromoteHotelCountdownStateInteractor_Factory.newInstance(repository, settings);
  }

  @Provides
  static UserMomentPromoteHotelRepositoryImpl userMomentPromoteHotelRepository(UserMomentPromoteHotelDataSource dataSource,
      CountDownSettings settings) {
    return UserMomentPromoteHotelRepositoryImpl_Factory.newInstance(dataSource, settings);
  }

  @Provides
  static UserMomentPromoteHotelDataSource userMomentPromoteHotelDataSource(Store<Map<String, Long>> store) {
    // Typed on Store<Map<String, Long>>: Map rather than HashMap and a different value type, so it
    // is a separate Dagger key from the post-booking URL store.
    return UserMomentPromoteHotelDataSource_Factory.newInstance(store);
  }

  // Recent hotel searches

  @Provides
  static AccommodationRecentSearchUiMapper accommodationRecentSearchUiMapper(AccommodationRecentSearchMapper mapper,
      GetAccommodationSaveAmountInteractor saveAmount) {
    // The UI mapper wraps AccommodationRecentSearchMapper and adds the save amount.
    return AccommodationRecentSearchUiMapper_Factory.newInstance(mapper, saveAmount);
  }

  @Provides
  static AccommodationRecentSearchMapper accommodationRecentSearchMapper(GetLocalizablesInterface localizables) {
    return AccommodationRecentSearchMapper_Factory.newInstance(localizables);
  }

  // The user segment

  @Provides
  static AccommodationUserSegmentRepositoryImpl accommodationUserSegmentRepository(UserSegmentNetController netController) {
    // Returns the Impl; the entry point exposes AccommodationUserSegmentRepository, which Dagger
    // treats as a different key.
    return AccommodationUserSegmentRepositoryImpl_Factory.newInstance(netController);
  }

  @Provides
  static UserSegmentNetController userSegmentNetController(ApolloClient apolloClient) {
    // Again the unqualified ApolloClient shared by every net controller in this module.
    return UserSegmentNetController_Factory.newInstance(apolloClient);
  }
}
