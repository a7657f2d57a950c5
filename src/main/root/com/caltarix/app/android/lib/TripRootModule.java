/*
 * Wires the trip area's object graph. Leaf timeline UI-model mappers are composed into the base
 * widget mapper. Fast track is wired for the trip timeline, the trip details card and the booking
 * funnel. Baggage assistance is wired for the funnel. The module also covers post-booking
 * ancillaries, the bags info page and the feedback widget and trackers. The Apollo front-end
 * client feeds each remote data source, and the remote and local sources feed unscoped
 * repositories, which feed interactors, UI-model factories and funnel products. The funnel's local
 * data sources are singletons, so funnel state survives the repositories built around them. The
 * named constants link the two funnel products to TripAncillariesRootModule, and the entry point
 * exposes a subset to code outside injection.
 */
package com.caltarix.app.android.lib;

import android.app.Activity;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.ancillaries.data.repository.PostBookingInfoRepositoryImpl;
import com.caltarix.ancillaries.di.AncillariesModule;
import com.caltarix.ancillaries.di.AncillariesModule_ProvidePostBookingRepository$feat_ancillaries_opodoReleaseFactory;
import com.caltarix.ancillaries.handluggage.repository.AncillariesRepository;
import com.caltarix.ancillaries.interactor.GetBookingAncillariesInteractor;
import com.caltarix.ancillaries.interactor.GetBookingAncillariesInteractor_Factory;
import com.caltarix.ancillaries.domain.repository.postbooking.PostBookingInfoRepository;
import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceLocalOfferDataSource;
import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceSelectionDataSource;
import com.caltarix.baggageassistance.data.datasource.local.impl.BaggageAssistanceLocalOfferDataSourceImpl_Factory;
import com.caltarix.baggageassistance.data.datasource.local.impl.BaggageAssistanceSelectionDataSourceImpl_Factory;
import com.caltarix.baggageassistance.data.datasource.remote.GetBaggageAssistanceProductDataSource;
import com.caltarix.baggageassistance.data.datasource.remote.SelectBaggageAssistanceProductDataSource;
import com.caltarix.baggageassistance.data.datasource.remote.impl.GetBaggageAssistanceProductDataSourceImpl;
import com.caltarix.baggageassistance.data.datasource.remote.impl.SelectBaggageAssistanceProductDataSourceImpl_Factory;
import com.caltarix.baggageassistance.data.datasource.remote.mappers.BaggageAssistanceMapperImpl;
import com.caltarix.baggageassistance.di.BaggageAssistanceModuleProvides;
import com.caltarix.baggageassistance.di.BaggageAssistanceModuleProvides_ProvideBaggageAssistanceProductFactory;
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor;
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor_Factory;
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor;
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor_Factory;
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceGetStatusInteractor_Factory;
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistancePageInteractor_Factory;
import com.caltarix.baggageassistance.domain.interactor.UpdateBaggageAssistanceOptionInteractor;
import com.caltarix.baggageassistance.domain.interactor.UpdateBaggageAssistanceOptionInteractor_Factory;
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository;
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceSelectionRepository;
import com.caltarix.baggageassistance.domain.repository.impl.BaggageAssistanceOffersRepositoryImpl_Factory;
import com.caltarix.baggageassistance.domain.repository.impl.BaggageAssistanceSelectionRepositoryImpl_Factory;
import com.caltarix.baggageassistance.presentation.bookingflow.details.BaggageAssistanceBookingFlowDetailsAncillaryUiModelFactory;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.ancillaries.handluggage.interactor.HandLuggageGetCarrierSpecificInformationInteractor;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.di.common.MainDispatcher;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.PageKeysKt;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.remote.repository.RemoteConfigRepository;
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor;
import com.caltarix.domain.virtualemail.VirtualEmailPageNavigationModel;
import com.caltarix.fasttrack.bookingflow.data.local.FastTrackBookingFlowLocalDataSource;
import com.caltarix.fasttrack.bookingflow.data.local.impl.FastTrackBookingFlowLocalDataSourceImpl_Factory;
import com.caltarix.fasttrack.bookingflow.data.remote.FastTrackBookingFlowRemoteDataSource;
import com.caltarix.fasttrack.bookingflow.data.remote.impl.FastTrackBookingFlowRemoteDataSourceImpl_Factory;
import com.caltarix.fasttrack.bookingflow.di.FastTrackBookingFlowModule;
import com.caltarix.fasttrack.bookingflow.di.FastTrackBookingFlowModuleKt;
import com.caltarix.fasttrack.bookingflow.di.FastTrackBookingFlowModule_ProvideFastTrackProductFactory;
import com.caltarix.fasttrack.bookingflow.domain.interactor.FastTrackGetStatusInteractor_Factory;
import com.caltarix.fasttrack.bookingflow.domain.interactor.FastTrackPageInteractor_Factory;
import com.caltarix.fasttrack.bookingflow.domain.repository.FastTrackBookingFlowRepository;
import com.caltarix.fasttrack.bookingflow.domain.repository.impl.FastTrackBookingFlowRepositoryImpl_Factory;
import com.caltarix.fasttrack.bookingflow.presentation.FastTrackBookingFlowDetailsAncillaryUiModelFactory_Factory;
import com.caltarix.fasttrack.bookingflow.presentation.mapper.FastTrackBookingFlowDetailsAncillaryMapper_Factory;
import com.caltarix.fasttrack.data.datasource.remote.SearchFastTrackOffersDataSource;
import com.caltarix.fasttrack.data.datasource.remote.SearchFastTracksByItineraryDataSource;
import com.caltarix.fasttrack.data.datasource.remote.impl.SearchFastTrackOffersDataSourceImpl;
import com.caltarix.fasttrack.data.datasource.remote.impl.SearchFastTracksByItineraryDataSourceImpl;
import com.caltarix.fasttrack.data.mapper.FastTrackOfferMapper;
import com.caltarix.fasttrack.di.FastTrackModule;
import com.caltarix.fasttrack.di.FastTrackModule_ProvideFastTrackWidgetFactoryFactory;
import com.caltarix.fasttrack.domain.interactor.FastTrackGetSectionStatusInteractor;
import com.caltarix.fasttrack.presentation.FastTrackSectionWidgetPresenter;
import com.caltarix.fasttrack.presentation.FastTrackSectionWidgetPresenter_Factory;
import com.caltarix.fasttrack.presentation.cms.FastTrackCmsRepository;
import com.caltarix.fasttrack.presentation.cms.FastTrackCmsRepositoryImpl;
import com.caltarix.fasttrack.timeline.presentation.FastTrackTimelineWidgetViewModelAssistedFactory;
import com.caltarix.fasttrack.timeline.presentation.FastTrackTimelineWidgetViewModelAssistedFactory_Impl;
import com.caltarix.fasttrack.timeline.presentation.FastTrackTimelineWidgetViewModel_Factory;
import com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetMapper;
import com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetMapper_Factory;
import com.caltarix.fasttrack.timeline.presentation.cms.FastTrackWidgetCmsRepository;
import com.caltarix.fasttrack.timeline.presentation.resources.FastTrackWidgetResourceRepository;
import com.caltarix.fasttrack.timeline.presentation.resources.FastTrackWidgetResourceRepositoryImpl;
import com.caltarix.fasttrack.view.FastTrackSectionWidgetView;
import com.caltarix.flightdetails.bags.BagsInfoPageMapper;
import com.caltarix.flightdetails.bags.BagsInfoPageMapper_Factory;
import com.caltarix.flightdetails.bags.BagsInfoPageViewModelAssistedFactory;
import com.caltarix.flightdetails.bags.BagsInfoPageViewModelAssistedFactory_Impl;
import com.caltarix.flightdetails.bags.BagsInfoPageViewModel_Factory;
import com.caltarix.flightdetails.bags.cms.BagsInfoPageCmsSourceImpl;
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory;
import com.caltarix.mytripdetails.data.cms.FeedbackWidgetCmsProviderImpl_Factory;
import com.caltarix.mytripdetails.data.repository.FeedbackTimestampsRepositoryImpl_Factory;
import com.caltarix.mytripdetails.data.resource.FeedbackWidgetResourceProviderImpl_Factory;
import com.caltarix.mytripdetails.data.tracking.FeedbackWidgetTrackerImpl_Factory;
import com.caltarix.mytripdetails.domain.cms.FeedbackWidgetCmsProvider;
import com.caltarix.mytripdetails.domain.repository.FeedbackTimestampsRepository;
import com.caltarix.mytripdetails.domain.resources.FeedbackWidgetResourceProvider;
import com.caltarix.mytripdetails.domain.tracking.FeedbackWidgetTracker;
import com.caltarix.mytripdetails.presentation.widgetSorting.MyTripDetailsWidgetsSorter;
import com.caltarix.mytripdetails.presentation.widgetSorting.MyTripDetailsWidgetsSorter_Factory;
import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetFactoryImpl_Factory;
import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetViewModelFactory;
import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetViewModelFactory_Impl;
import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetViewModel_Factory;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.presentation.ancillaries.tracker.BaggageFeedbackTracker;
import com.caltarix.presentation.ancillaries.tracker.BaggageFeedbackTracker_Factory;
import com.caltarix.presentation.ancillaries.tracker.CheckInFeedbackTracker;
import com.caltarix.presentation.ancillaries.tracker.CheckInFeedbackTracker_Factory;
import com.caltarix.presentation.ancillaries.tracker.FastTrackFeedbackTracker;
import com.caltarix.presentation.ancillaries.tracker.FastTrackFeedbackTracker_Factory;
import com.caltarix.presentation.ancillaries.tracker.SeatsFeedbackTracker;
import com.caltarix.presentation.ancillaries.tracker.SeatsFeedbackTracker_Factory;
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct;
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory;
import com.caltarix.timeline.api.domain.factory.FactoryConstants;
import com.caltarix.timeline.api.domain.factory.widget.FastTrackWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;
import com.caltarix.timeline.api.domain.tracker.TrackerConstantsKtKt;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;
import com.caltarix.timeline.api.presentation.component.additionalsubtitle.AdditionalSubtitleViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.additionalsubtitle.AdditionalSubtitleViewUiModelMapper_Factory;
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModelMapper_Factory;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper_Factory;
import com.caltarix.timeline.api.presentation.component.basewidgetfooter.BaseWidgetFooterViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.basewidgetfooter.BaseWidgetFooterViewUiModelMapper_Factory;
import com.caltarix.timeline.api.presentation.component.informative.InformativeViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.informative.InformativeViewUiModelMapper_Factory;
import com.caltarix.timeline.api.presentation.component.label.LabelUiModelMapper;
import com.caltarix.timeline.api.presentation.component.label.LabelUiModelMapper_Factory;
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModelMapper_Factory;
import com.caltarix.timeline.api.presentation.component.retailing.RetailingViewUiModelMapper;
import com.caltarix.timeline.api.presentation.component.retailing.RetailingViewUiModelMapper_Factory;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The trip area's bindings (trip details, timeline kit, fast track, baggage assistance, bags page,
 * funnel ancillaries), each built through its committed factory where one exists. The qualifiers
 * that the sources lost are the names of the constants they still hold; the two funnel products
 * and the baggage-assistance page and UI-model factory get names of the same form.
 */
@Module
public final class TripRootModule {
  /**
   * Qualifier that separates the baggage-assistance page interactor from fast track's. Both are
   * BookingFunnelPageInteractor, so without distinct names Dagger would see a duplicate binding.
   */
  public static final String BAGGAGE_ASSISTANCE_UPSELL_PRODUCT = "baggage_assistance_upsell_product";
  /**
   * Separates the baggage-assistance UI-model factory from fast track's factory of the same type.
   */
  public static final String BAGGAGE_ASSISTANCE_BOOKINGFLOWDETAILS_UI_MODEL_FACTORY =
      "baggage_assistance_bookingflowdetails_ui_model_factory";
  /**
   * TripAncillariesRootModule asks for the baggage-assistance product under this name when it
   * builds the details section.
   */
  public static final String BAGGAGE_ASSISTANCE_PRODUCT = "baggage_assistance_product";
  /**
   * Used the same way for the fast-track product.
   */
  public static final String FAST_TRACK_PRODUCT = "fast_track_product";

  /**
   * The module has static providers only, so this constructor is never called.
   */
  private TripRootModule() {
  }

  /** The trip area's objects that the program reaches outside injection. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface TripEntryPoint {
    /**
     * Each entry-point call goes through the module's unscoped providers, so it returns a new
     * object.
     */
    FastTrackTimelineWidgetViewModelAssistedFactory fastTrackTimelineWidgetViewModelFactory();

    Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory> fastTrackWidgetFactory();

    /**
     * The card adapter takes the container and a booking string and returns nothing, matching
     * fastTrackAdapter below.
     */
    Function2<android.view.ViewGroup, String, kotlin.Unit> fastTrackAdapter();

    @Named(FastTrackBookingFlowModuleKt.FAST_TRACK_UPSELL_PRODUCT)
    BookingFunnelPageInteractor fastTrackPageInteractor();

    /**
     * Same rule, with this module's own constant.
     */
    @Named(BAGGAGE_ASSISTANCE_UPSELL_PRODUCT)
    BookingFunnelPageInteractor baggageAssistancePageInteractor();

    /**
     * This product is the same instance kind that the details section's factory consumes.
     */
    @Named(FAST_TRACK_PRODUCT)
    BookingFlowDetailsAncillaryProduct fastTrackProduct();

    @Named(BAGGAGE_ASSISTANCE_PRODUCT)
    BookingFlowDetailsAncillaryProduct baggageAssistanceProduct();

    /**
     * The sorter is reached from outside injection and gets the fast-track availability switch
     * bound below.
     */
    MyTripDetailsWidgetsSorter myTripDetailsWidgetsSorter();

    PostBookingInfoRepository postBookingInfoRepository();

    BaggageFeedbackTracker baggageFeedbackTracker();

    CheckInFeedbackTracker checkInFeedbackTracker();

    FastTrackFeedbackTracker fastTrackFeedbackTracker();

    SeatsFeedbackTracker seatsFeedbackTracker();

    /**
     * Exposed composite mapper. Each call builds it from five fresh leaf mappers.
     */
    BaseWidgetViewUiModelMapper baseWidgetViewUiModelMapper();

    AllSelectedViewUiModelMapper allSelectedViewUiModelMapper();

    LabelUiModelMapper labelUiModelMapper();
  }

  // The timeline widget kit

  @Provides
  static InformativeViewUiModelMapper informativeViewUiModelMapper() {
    // The leaf mappers take no dependencies and are unscoped, so every injection point gets its
    // own instance.
    return InformativeViewUiModelMapper_Factory.newInstance();
  }

  @Provides
  static RetailingViewUiModelMapper retailingViewUiModelMapper() {
    return RetailingViewUiModelMapper_Factory.newInstance();
  }

  @Provides
  static PillViewUiModelMapper pillViewUiModelMapper() {
    return PillViewUiModelMapper_Factory.newInstance();
  }

  @Provides
  static AdditionalSubtitleViewUiModelMapper additionalSubtitleViewUiModelMapper() {
    return AdditionalSubtitleViewUiModelMapper_Factory.newInstance();
  }

  @Provides
  static BaseWidgetFooterViewUiModelMapper baseWidgetFooterViewUiModelMapper() {
    return BaseWidgetFooterViewUiModelMapper_Factory.newInstance();
  }

  @Provides
  static BaseWidgetViewUiModelMapper baseWidgetViewUiModelMapper(InformativeViewUiModelMapper informative,
      RetailingViewUiModelMapper retailing, PillViewUiModelMapper pill,
      AdditionalSubtitleViewUiModelMapper additionalSubtitle, BaseWidgetFooterViewUiModelMapper footer) {
    // The five leaf mappers are positional arguments in the factory's order. Changing that order
    // would pass them wrongly only if two of them shared a type, which they do not here.
    return BaseWidgetViewUiModelMapper_Factory.newInstance(informative, retailing, pill, additionalSubtitle, footer);
  }

  @Provides
  static AllSelectedViewUiModelMapper allSelectedViewUiModelMapper() {
    return AllSelectedViewUiModelMapper_Factory.newInstance();
  }

  @Provides
  static LabelUiModelMapper labelUiModelMapper() {
    return LabelUiModelMapper_Factory.newInstance();
  }

  // Fast track in the trip timeline and the trip details card

  @Provides
  static Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory> fastTrackWidgetFactory() {
    // A new FastTrackModule is created for each request, only to call its provider method.
    return FastTrackModule_ProvideFastTrackWidgetFactoryFactory.provideFastTrackWidgetFactory(new FastTrackModule());
  }

  @Provides
  static FastTrackCmsRepositoryImpl fastTrackCmsRepositoryImpl(GetLocalizablesInterface localizables) {
    // The concrete CMS class is bound once so that the two interface bindings below can share one
    // recipe.
    return new FastTrackCmsRepositoryImpl(localizables);
  }

  @Provides
  static FastTrackCmsRepository fastTrackCmsRepository(FastTrackCmsRepositoryImpl impl) {
    // This binding is unscoped, so it and the widget CMS binding each get a distinct impl instance
    // per request, not one shared object.
    return impl;
  }

  @Provides
  static FastTrackWidgetCmsRepository fastTrackWidgetCmsRepository(FastTrackCmsRepositoryImpl impl) {
    // Same impl class, exposed as the widget's CMS interface.
    return impl;
  }

  @Provides
  static FastTrackWidgetResourceRepository fastTrackWidgetResourceRepository() {
    // The resource repository takes no dependencies and is new per request.
    return new FastTrackWidgetResourceRepositoryImpl();
  }

  @Provides
  static FastTrackWidgetMapper fastTrackWidgetMapper(FastTrackWidgetCmsRepository cms,
      FastTrackWidgetResourceRepository resources) {
    // The widget mapper combines CMS text with resources.
    return FastTrackWidgetMapper_Factory.newInstance(cms, resources);
  }

  @Provides
  static SearchFastTrackOffersDataSource searchFastTrackOffersDataSource(ApolloClient frontEndClient) {
    // The offers source gets its own FastTrackOfferMapper along with the front-end client.
    return new SearchFastTrackOffersDataSourceImpl(new FastTrackOfferMapper(), frontEndClient);
  }

  @Provides
  static SearchFastTracksByItineraryDataSource searchFastTracksByItineraryDataSource(ApolloClient frontEndClient) {
    // This source searches fast tracks already bought for an itinerary, and it takes no mapper.
    return new SearchFastTracksByItineraryDataSourceImpl(frontEndClient);
  }

  @Provides
  static FastTrackGetSectionStatusInteractor fastTrackGetSectionStatusInteractor(
      GetStoredBookingInteractor getStoredBookingInteractor, SearchFastTrackOffersDataSource offers,
      SearchFastTracksByItineraryDataSource purchased) {
    // Section status combines the stored booking, the offers on sale and the ones already bought.
    return new FastTrackGetSectionStatusInteractor(getStoredBookingInteractor, offers, purchased);
  }

  @Provides
  static FastTrackTimelineWidgetViewModelAssistedFactory fastTrackTimelineWidgetViewModelAssistedFactory(
      Provider<FastTrackGetSectionStatusInteractor> getSectionStatus, Provider<FastTrackWidgetMapper> mapper,
      Provider<FastTrackWidgetCmsRepository> cms, Provider<TrackerController> trackerController,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) Provider<WidgetsTracker> widgetsTracker) {
    // All dependencies go in as Providers, so each view model the assisted factory creates
    // resolves a fresh set at creation time. The timeline drawer's tracker is used here, not the
    // trip details one.
    return new FastTrackTimelineWidgetViewModelAssistedFactory_Impl(FastTrackTimelineWidgetViewModel_Factory.create(
        getSectionStatus, mapper, cms, trackerController, widgetsTracker));
  }

  @Provides
  static FastTrackSectionWidgetPresenter fastTrackSectionWidgetPresenter(FastTrackCmsRepository cms,
      ABTestController abTestController, @MainDispatcher CoroutineDispatcher mainDispatcher,
      @Named(TrackerConstantsKtKt.TRIP_DETAILS_WIDGETS_TRACKER) WidgetsTracker widgetsTracker,
      FastTrackGetSectionStatusInteractor getSectionStatus) {
    // The trip details card's presenter uses the trip details widgets tracker and posts on the
    // main dispatcher.
    return FastTrackSectionWidgetPresenter_Factory.newInstance(cms, abTestController, mainDispatcher, widgetsTracker,
        getSectionStatus);
  }

  /** The trip details screen's fast-track card: added to a container, for one booking. */
  @Provides
  static Function2<android.view.ViewGroup, String, kotlin.Unit> fastTrackAdapter(
      Provider<FastTrackSectionWidgetPresenter> presenter) {
    // The adapter gets a supplier, not one presenter. Because the presenter binding is unscoped,
    // each get() call builds a new presenter.
    return FastTrackSectionWidgetView.Companion.adapter(presenter::get);
  }

  /**
   * Whether the trip timeline shows the fast-track widget (the trip details screen shows its own
   * fast-track card otherwise): the A/B switch of fast track in the timeline.
   */
  @Provides
  @Named(FactoryConstants.FAST_TRACK_AVAILABILITY_API)
  static TimelineAvailabilityApi fastTrackAvailabilityApi(ABTestController abTestController) {
    // The lambda ignores the key and never uses the continuation, so every key gets the A/B
    // switch's current value at once, without suspending.
    return (key, continuation) -> abTestController.isFastTrackInTimelineEnabled();
  }

  // Fast track in the booking funnel

  @Provides
  static FastTrackBookingFlowRemoteDataSource fastTrackBookingFlowRemoteDataSource(ApolloClient frontEndClient) {
    // The funnel's remote source talks to the same front-end Apollo client as the trip-details
    // fast-track sources.
    return FastTrackBookingFlowRemoteDataSourceImpl_Factory.newInstance(frontEndClient);
  }

  @Provides
  @Singleton
  static FastTrackBookingFlowLocalDataSource fastTrackBookingFlowLocalDataSource() {
    // Singleton, so every fast-track funnel repository built below shares one local store. Without
    // the scope, each repository would get a separate store, and the state one saved would not be
    // visible to another.
    return FastTrackBookingFlowLocalDataSourceImpl_Factory.newInstance();
  }

  @Provides
  static FastTrackBookingFlowRepository fastTrackBookingFlowRepository(FastTrackBookingFlowRemoteDataSource remote,
      FastTrackBookingFlowLocalDataSource local) {
    // Unscoped, but its state lives in the shared local source, so new repositories still see
    // earlier funnel state.
    return FastTrackBookingFlowRepositoryImpl_Factory.newInstance(remote, local);
  }

  @Provides
  @Named(FastTrackBookingFlowModuleKt.FAST_TRACK_UPSELL_PRODUCT)
  static BookingFunnelPageInteractor fastTrackPageInteractor(FastTrackBookingFlowRepository repository,
      ShoppingCartRepository shoppingCartRepository, ABTestController abTestController) {
    // The page interactor decides on the fast-track funnel page from the repository, the cart and
    // the A/B controller.
    return FastTrackPageInteractor_Factory.newInstance(repository, shoppingCartRepository, abTestController);
  }

  @Provides
  @Named(FastTrackBookingFlowModuleKt.FAST_TRACK_BOOKINGFLOWDETAILS_UI_MODEL_FACTORY)
  static BookingFlowDetailsAncillaryUiModelFactory fastTrackUiModelFactory(FastTrackBookingFlowRepository repository,
      ABTestController abTestController) {
    // The UI-model factory builds its own status interactor and mapper over the shared repository.
    return FastTrackBookingFlowDetailsAncillaryUiModelFactory_Factory.newInstance(
        FastTrackGetStatusInteractor_Factory.newInstance(repository),
        FastTrackBookingFlowDetailsAncillaryMapper_Factory.newInstance(), abTestController);
  }

  @Provides
  @Named(FAST_TRACK_PRODUCT)
  static BookingFlowDetailsAncillaryProduct fastTrackProduct(
      @Named(FastTrackBookingFlowModuleKt.FAST_TRACK_BOOKINGFLOWDETAILS_UI_MODEL_FACTORY)
      BookingFlowDetailsAncillaryUiModelFactory uiModelFactory) {
    // The product wraps the named UI-model factory through FastTrackBookingFlowModule's provider,
    // using a new module instance.
    return FastTrackBookingFlowModule_ProvideFastTrackProductFactory.provideFastTrackProduct(
        new FastTrackBookingFlowModule(), uiModelFactory);
  }

  // Baggage assistance in the booking funnel

  @Provides
  @Singleton
  static BaggageAssistanceLocalOfferDataSource baggageAssistanceLocalOfferDataSource() {
    // Singleton for the same reason as the fast-track local source: the offers repository is
    // rebuilt per request, and the offer state must outlive it.
    return BaggageAssistanceLocalOfferDataSourceImpl_Factory.newInstance();
  }

  @Provides
  @Singleton
  static BaggageAssistanceSelectionDataSource baggageAssistanceSelectionDataSource() {
    // Singleton, so the selection repository, the upgrade and downgrade interactors and the update
    // interactor all share one selection store.
    return BaggageAssistanceSelectionDataSourceImpl_Factory.newInstance();
  }

  @Provides
  static GetBaggageAssistanceProductDataSource getBaggageAssistanceProductDataSource(ApolloClient frontEndClient) {
    // The get-product source maps responses with its own BaggageAssistanceMapperImpl.
    return new GetBaggageAssistanceProductDataSourceImpl(frontEndClient, new BaggageAssistanceMapperImpl());
  }

  @Provides
  static SelectBaggageAssistanceProductDataSource selectBaggageAssistanceProductDataSource(ApolloClient frontEndClient) {
    // This remote source sends the selection of a product through the front-end client.
    return SelectBaggageAssistanceProductDataSourceImpl_Factory.newInstance(frontEndClient);
  }

  @Provides
  static BaggageAssistanceOffersRepository baggageAssistanceOffersRepository(
      SelectBaggageAssistanceProductDataSource select, GetBaggageAssistanceProductDataSource get,
      BaggageAssistanceLocalOfferDataSource local) {
    // The offers repository combines the select and get remote sources with the shared local offer
    // store.
    return BaggageAssistanceOffersRepositoryImpl_Factory.newInstance(select, get, local);
  }

  @Provides
  static BaggageAssistanceSelectionRepository baggageAssistanceSelectionRepository(
      BaggageAssistanceSelectionDataSource dataSource) {
    // Unscoped repository over the singleton selection store.
    return BaggageAssistanceSelectionRepositoryImpl_Factory.newInstance(dataSource);
  }

  @Provides
  static UpdateBaggageAssistanceOptionInteractor updateBaggageAssistanceOptionInteractor(
      BookingFlowRepository bookingFlowRepository, ShoppingCartRepository shoppingCartRepository,
      BaggageAssistanceSelectionRepository selection, BaggageAssistanceOffersRepository offers,
      @IoDispatcher CoroutineDispatcher ioDispatcher) {
    // The update interactor touches the booking flow, the cart, the selection and the offers, with
    // the IO dispatcher passed in for its work.
    return UpdateBaggageAssistanceOptionInteractor_Factory.newInstance(bookingFlowRepository, shoppingCartRepository,
        selection, offers, ioDispatcher);
  }

  /**
   * Two classes share the simple name GetCurrentShoppingCartInteractor, so both are written fully
   * qualified. This one serves the ancillaries package.
   */
  @Provides
  static com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor
      getCurrentShoppingCartInteractor(ShoppingCartRepository shoppingCartRepository) {
    // Each request wraps the one injected ShoppingCartRepository.
    return new com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor(
        shoppingCartRepository);
  }

  @Provides
  static com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor
      bundleGetCurrentShoppingCartInteractor(ShoppingCartRepository shoppingCartRepository) {
    // The bundle package's twin, also over ShoppingCartRepository. The baggage-assistance and
    // bundle interactors ask for this one, not the ancillaries class.
    return new com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor(
        shoppingCartRepository);
  }

  @Provides
  static BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor baggageAssistanceUpgradeInteractor(
      BaggageAssistanceOffersRepository offers,
      com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor currentCart,
      BaggageAssistanceSelectionRepository selection, UpdateBaggageAssistanceOptionInteractor update) {
    // Upgrade and downgrade share the same selection repository and update interactor kinds, so a
    // selection one makes reaches the other through the singleton store.
    return BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor_Factory.newInstance(offers, currentCart,
        selection, update);
  }

  @Provides
  static BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor baggageAssistanceDowngradeInteractor(
      com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor currentCart,
      BaggageAssistanceSelectionRepository selection, UpdateBaggageAssistanceOptionInteractor update) {
    // The downgrade does not take the offers repository.
    return BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor_Factory.newInstance(currentCart, selection,
        update);
  }

  @Provides
  @Named(BAGGAGE_ASSISTANCE_UPSELL_PRODUCT)
  static BookingFunnelPageInteractor baggageAssistancePageInteractor(BaggageAssistanceOffersRepository offers,
      com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor currentCart,
      ABTestController abTestController) {
    // The baggage-assistance funnel page decision, qualified so it does not clash with fast
    // track's page interactor.
    return BaggageAssistancePageInteractor_Factory.newInstance(offers, currentCart, abTestController);
  }

  @Provides
  @Named(BAGGAGE_ASSISTANCE_BOOKINGFLOWDETAILS_UI_MODEL_FACTORY)
  static BookingFlowDetailsAncillaryUiModelFactory baggageAssistanceUiModelFactory(
      BaggageAssistanceOffersRepository offers, ABTestController abTestController) {
    // The status interactor is built over the shared offers repository.
    return new BaggageAssistanceBookingFlowDetailsAncillaryUiModelFactory(
        BaggageAssistanceGetStatusInteractor_Factory.newInstance(offers), abTestController);
  }

  @Provides
  @Named(BAGGAGE_ASSISTANCE_PRODUCT)
  static BookingFlowDetailsAncillaryProduct baggageAssistanceProduct(
      @Named(BAGGAGE_ASSISTANCE_BOOKINGFLOWDETAILS_UI_MODEL_FACTORY) BookingFlowDetailsAncillaryUiModelFactory factory,
      BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor upgrade,
      BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor downgrade) {
    // The named UI-model factory, the upgrade and the downgrade are combined through
    // BaggageAssistanceModuleProvides, using a new module instance.
    return BaggageAssistanceModuleProvides_ProvideBaggageAssistanceProductFactory.provideBaggageAssistanceProduct(
        new BaggageAssistanceModuleProvides(), factory, upgrade, downgrade);
  }

  // Post-booking ancillaries

  @Provides
  static PostBookingInfoRepository postBookingInfoRepository() {
    // Each request passes a new PostBookingInfoRepositoryImpl through AncillariesModule's provider
    // method on a new module instance.
    return AncillariesModule_ProvidePostBookingRepository$feat_ancillaries_opodoReleaseFactory
        .providePostBookingRepository$feat_ancillaries_opodoRelease(new AncillariesModule(),
            new PostBookingInfoRepositoryImpl());
  }

  @Provides
  static GetBookingAncillariesInteractor getBookingAncillariesInteractor(BookingsRepository bookingsRepository,
      AncillariesRepository repository, RemoteConfigRepository remoteConfigRepository,
      @IoDispatcher CoroutineDispatcher ioDispatcher) {
    // The interactor reads bookings, the ancillaries repository and remote config, with the IO
    // dispatcher passed in.
    return GetBookingAncillariesInteractor_Factory.newInstance(bookingsRepository, repository, remoteConfigRepository,
        ioDispatcher);
  }

  // The bags info page

  @Provides
  static BagsInfoPageMapper bagsInfoPageMapper(HandLuggageGetCarrierSpecificInformationInteractor handLuggage,
      GetLocalizablesInterface localizables, DateHelperInterface dateHelper) {
    // The mapper gets its own CMS source over the localizables, along with the carrier
    // hand-luggage interactor and the date helper.
    return BagsInfoPageMapper_Factory.newInstance(handLuggage, new BagsInfoPageCmsSourceImpl(localizables), dateHelper);
  }

  @Provides
  static BagsInfoPageViewModelAssistedFactory bagsInfoPageViewModelAssistedFactory(
      Provider<GetBookingAncillariesInteractor> ancillaries, Provider<GetStoredBookingInteractor> storedBooking,
      Provider<BagsInfoPageMapper> mapper,
      @Named(PageKeysKt.ADD_BAGS_PAGE) Provider<Function1<Activity, AutoPage<String>>> addBagsPage,
      @Named(PageKeysKt.VIRTUAL_EMAIL_PAGE)
      Provider<Function1<Activity, Page<VirtualEmailPageNavigationModel>>> virtualEmailPage) {
    // All inputs go in as Providers. The add-bags and virtual-email pages are functions of an
    // Activity, so the view model can open them for whatever activity it is given.
    return new BagsInfoPageViewModelAssistedFactory_Impl(new BagsInfoPageViewModel_Factory(ancillaries, storedBooking,
        mapper, addBagsPage, virtualEmailPage));
  }

  // The trip details screen and its feedback widget

  @Provides
  static MyTripDetailsWidgetsSorter myTripDetailsWidgetsSorter(
      @Named(TrackerConstantsKtKt.TRIP_DETAILS_WIDGETS_TRACKER) WidgetsTracker tracker,
      @Named(FactoryConstants.FAST_TRACK_AVAILABILITY_API) TimelineAvailabilityApi fastTrackInTimeline) {
    // The sorter receives the same fast-track switch as the timeline, so the trip details screen
    // and the timeline decide from one A/B value.
    return MyTripDetailsWidgetsSorter_Factory.newInstance(tracker, fastTrackInTimeline);
  }

  @Provides
  static FeedbackWidgetFactory feedbackWidgetFactory() {
    // The feedback widget factory takes no dependencies.
    return FeedbackWidgetFactoryImpl_Factory.newInstance();
  }

  @Provides
  static FeedbackTimestampsRepository feedbackTimestampsRepository(PreferencesController preferencesController,
      Gson gson) {
    // The timestamps repository stores through PreferencesController, with Gson for serialization.
    return FeedbackTimestampsRepositoryImpl_Factory.newInstance(preferencesController, gson);
  }

  @Provides
  static FeedbackWidgetCmsProvider feedbackWidgetCmsProvider(GetLocalizablesInterface localizables) {
    // Feedback text comes from the localizables.
    return FeedbackWidgetCmsProviderImpl_Factory.newInstance(localizables);
  }

  @Provides
  static FeedbackWidgetResourceProvider feedbackWidgetResourceProvider() {
    // The resource provider is new per request.
    return FeedbackWidgetResourceProviderImpl_Factory.newInstance();
  }

  @Provides
  static FeedbackWidgetTracker feedbackWidgetTracker(TrackerController trackerController) {
    // Feedback events go through the shared TrackerController.
    return FeedbackWidgetTrackerImpl_Factory.newInstance(trackerController);
  }

  @Provides
  static FeedbackWidgetViewModelFactory feedbackWidgetViewModelFactory(Provider<FeedbackWidgetCmsProvider> cms,
      Provider<FeedbackWidgetResourceProvider> resources, Provider<FeedbackTimestampsRepository> timestamps,
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeStatus, Provider<DateHelperInterface> dateHelper,
      Provider<FeedbackWidgetTracker> tracker, Provider<ABTestController> abTestController) {
    // Providers are passed so each feedback view model resolves its own dependencies when it is
    // created.
    return new FeedbackWidgetViewModelFactory_Impl(new FeedbackWidgetViewModel_Factory(cms, resources, timestamps,
        primeStatus, dateHelper, tracker, abTestController));
  }

  // Post-booking feedback trackers

  @Provides
  static BaggageFeedbackTracker baggageFeedbackTracker(TrackerController tracker) {
    // Each tracker wraps the injected TrackerController and is rebuilt per request.
    return BaggageFeedbackTracker_Factory.newInstance(tracker);
  }

  @Provides
  static CheckInFeedbackTracker checkInFeedbackTracker(TrackerController tracker) {
    // Same pattern for check-in feedback.
    return CheckInFeedbackTracker_Factory.newInstance(tracker);
  }

  @Provides
  static FastTrackFeedbackTracker fastTrackFeedbackTracker(TrackerController tracker) {
    // Same pattern for fast-track feedback.
    return FastTrackFeedbackTracker_Factory.newInstance(tracker);
  }

  @Provides
  static SeatsFeedbackTracker seatsFeedbackTracker(TrackerController tracker) {
    // Same pattern for seats feedback.
    return SeatsFeedbackTracker_Factory.newInstance(tracker);
  }
}
