/*
 * Supplies the data layer's services to Dagger, mostly by constructing each implementation
 * directly. The nested Bindings interface maps four database-helper interfaces onto
 * CaltarixDatabase and the two identifier interfaces onto the single UUIDRepository, and the outer
 * @Module pulls it in through includes. The account, inbox, payment-instrument, token and BIN
 * controllers and the card repository are all built from the same pair, ServiceProvider and
 * HeaderHelperInterface, whose HeaderHelper binding sits in DataRootModule. Only the providers
 * marked @Singleton keep one instance; every other provider builds a new object on each injection.
 */
package com.caltarix.app.android.lib;

import android.content.Context;

import com.caltarix.bundleintheapp.data.repository.SupportPackRepositoryImpl;
import com.caltarix.bundleintheapp.data.repository.SupportPackUserSelectionRepositoryImpl;
import com.caltarix.bundleintheapp.domain.repository.SupportPackRepository;
import com.caltarix.bundleintheapp.domain.repository.SupportPackUserSelectionRepository;
import com.caltarix.creditCardForm.data.datasource.CheckBinNetController;
import com.caltarix.creditCardForm.data.datasource.CheckBinNetController_Factory;
import com.caltarix.data.ancillaries.mapper.BagsAncillariesMapper;
import com.caltarix.data.ancillaries.repository.GetHandLuggageAncillaryOptionsRepositoryImpl;
import com.caltarix.data.ancillaries.repository.PostBookingAncillariesOptionsRepositoryImpl;
import com.caltarix.data.clipboard.CopyToClipboardControllerImpl;
import com.caltarix.data.db.CaltarixDatabase;
import com.caltarix.data.inbox.InboxCountNetworkController;
import com.caltarix.data.inbox.InboxMessageStatusController;
import com.caltarix.data.inbox.InboxMessagesNetworkController;
import com.caltarix.data.myaccount.TravellerUserProfileRepositoryImpl;
import com.caltarix.data.net.controllers.DeleteUserPaymentInstrumentNetControllerImpl;
import com.caltarix.data.net.controllers.RefreshTokenNetController;
import com.caltarix.data.net.controllers.UserAccountMembershipNetControllerImpl;
import com.caltarix.data.net.controllers.UserAccountNetControllerImpl;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.data.payment.CreditCardsRepositoryImpl;
import com.caltarix.data.pricefreeze.PriceFreezeRepositoryImpl;
import com.caltarix.data.repositories.PricingBreakdownTypeRepositoryImpl;
import com.caltarix.data.repositories.ResidentDiscountRepositoryImpl;
import com.caltarix.data.session.UUIDRepository;
import com.caltarix.data.tracker.FirebaseDimensionHandler;
import com.caltarix.domain.adapter.AppsFlyerController;
import com.caltarix.domain.adapter.AppsFlyerControllerStandIn;
import com.caltarix.domain.adapter.ExposedGetStoredSearchesInteractor;
import com.caltarix.domain.ancillaries.handluggage.repository.GetHandLuggageAncillaryOptionsRepository;
import com.caltarix.domain.ancillaries.postbooking.repository.PostBookingAncillariesOptionsRepository;
import com.caltarix.domain.common.DeleteUserPaymentInstrumentNetController;
import com.caltarix.domain.core.clipboard.CopyToClipboardController;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.session.DeviceIDProviderInterface;
import com.caltarix.domain.data.db.dao.UserDBDAOInterface;
import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface;
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface;
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface;
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface;
import com.caltarix.domain.login.RefreshTokenNetControllerInterface;
import com.caltarix.domain.login.UserAccountNetController;
import com.caltarix.domain.myaccount.repository.TravellerUserProfileRepository;
import com.caltarix.domain.payment.repository.CreditCardsRepository;
import com.caltarix.domain.prime.UserAccountMembershipNetController;
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository;
import com.caltarix.domain.repositories.ResidentDiscountRepository;
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface;
import com.caltarix.domain.repositories.pricefreeze.ExposedPriceFreezeRepository;
import com.caltarix.qualtrics.QualtricsController;
import com.caltarix.qualtrics.QualtricsControllerStandIn;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The bindings of the data layer's service locator (DataInjector, caltarix-data) that the common
 * data entry point and the bridges it reaches ask for: the app's database as the store of countries,
 * travellers, the user and the user's stored searches, the installation id, the account and inbox
 * services, the funnel's small repositories, the price freezes kept on the device, the BIN check of
 * the card form, the support packs, and the stand-ins of the AppsFlyer and survey SDKs that the
 * application hands the locator.
 */
@Module(includes = DataInjectorRootModule.Bindings.class)
public final class DataInjectorRootModule {
  private DataInjectorRootModule() {
  }

  @Module
  interface Bindings {
    @Binds
    TravellersHandlerInterface travellersHandler(CaltarixDatabase database);

    @Binds
    UserCreateOrUpdateHandlerInterface userCreateOrUpdateHandler(CaltarixDatabase database);

    @Binds
    UserDBDAOInterface userDbDao(CaltarixDatabase database);

    @Binds
    CountriesDbHelperInterface countriesDbHelper(CaltarixDatabase database);

    @Binds
    UUIDRepositoryInterface uuidRepository(UUIDRepository repository);

    @Binds
    DeviceIDProviderInterface deviceIDProvider(UUIDRepository repository);
  }

  /** How the application hands the locator its AppsFlyer controller. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface AppsFlyerEntryPoint {
    /**
     * Code that Dagger does not inject can fetch the singleton controller by passing the
     * application context and this interface to Hilt's EntryPoints.get.
     */
    AppsFlyerController appsFlyerController();
  }

  @Provides
  static ExposedGetStoredSearchesInteractor storedSearches(SearchesHandlerInterface searches) {
    // The method reference makes an object whose single method forwards to
    // searches.getStoredSearches on each call, so ExposedGetStoredSearchesInteractor must be a
    // functional interface with a matching signature, and each call reads the searches store at
    // call time, not at injection.
    return searches::getStoredSearches;
  }

  @Provides
  @Singleton
  static UUIDRepository uuidRepository() {
    // Built with no arguments; @Singleton makes this the only UUIDRepository the two Bindings
    // entries ever return.
    return new UUIDRepository();
  }

  @Provides
  @Singleton
  static AppsFlyerController appsFlyerController() {
    // Marked @Singleton, so every injection and AppsFlyerEntryPoint return this one object.
    return new AppsFlyerControllerStandIn();
  }

  @Provides
  static QualtricsController qualtricsController() {
    // Unlike the controller above, this one has no scope: each injection gets a new object.
    return new QualtricsControllerStandIn();
  }

  @Provides
  static FirebaseDimensionHandler firebaseDimensionHandler() {
    return new FirebaseDimensionHandler();
  }

  @Provides
  static CopyToClipboardController copyToClipboardController(Context context) {
    // The unqualified Context here is the one DataRootModule maps to the application context, so
    // the controller holds no activity.
    return new CopyToClipboardControllerImpl(context);
  }

  @Provides
  static UserAccountNetController userAccountNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // Each injection builds a new controller around the ServiceProvider and HeaderHelperInterface
    // the graph supplies; the same holds for the other unscoped network controllers below.
    return new UserAccountNetControllerImpl(serviceProvider, headerHelper);
  }

  @Provides
  static UserAccountMembershipNetController userAccountMembershipNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new UserAccountMembershipNetControllerImpl(serviceProvider, headerHelper);
  }

  @Provides
  static DeleteUserPaymentInstrumentNetController deleteUserPaymentInstrumentNetController(
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper) {
    return new DeleteUserPaymentInstrumentNetControllerImpl(serviceProvider, headerHelper);
  }

  @Provides
  static RefreshTokenNetControllerInterface refreshTokenNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new RefreshTokenNetController(serviceProvider, headerHelper);
  }

  @Provides
  static CreditCardsRepository creditCardsRepository(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new CreditCardsRepositoryImpl(serviceProvider, headerHelper);
  }

  @Provides
  static TravellerUserProfileRepository travellerUserProfileRepository() {
    return new TravellerUserProfileRepositoryImpl();
  }

  @Provides
  static PricingBreakdownTypeRepository pricingBreakdownTypeRepository() {
    // Unscoped, so any state this repository holds is per injection, while the
    // ResidentDiscountRepository below is one instance shared by all injectors.
    return new PricingBreakdownTypeRepositoryImpl();
  }

  @Provides
  @Singleton
  static ResidentDiscountRepository residentDiscountRepository() {
    return new ResidentDiscountRepositoryImpl();
  }

  @Provides
  static GetHandLuggageAncillaryOptionsRepository getHandLuggageAncillaryOptionsRepository(ServiceProvider serviceProvider) {
    // Needs only the ServiceProvider, without the header helper that the other network-backed
    // providers take.
    return new GetHandLuggageAncillaryOptionsRepositoryImpl(serviceProvider);
  }

  @Provides
  static PostBookingAncillariesOptionsRepository postBookingAncillariesOptionsRepository() {
    return new PostBookingAncillariesOptionsRepositoryImpl();
  }

  @Provides
  @Singleton
  static ExposedPriceFreezeRepository priceFreezeRepository(Context context) {
    // One instance for the whole graph, holding the application context that
    // DataRootModule.context returns, so every reader and writer of price freezes works on the
    // same repository object.
    return new PriceFreezeRepositoryImpl(context);
  }

  @Provides
  static BagsAncillariesMapper bagsAncillariesMapper() {
    return new BagsAncillariesMapper();
  }

  @Provides
  static InboxCountNetworkController inboxCountNetworkController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new InboxCountNetworkController(serviceProvider, headerHelper);
  }

  @Provides
  static InboxMessagesNetworkController inboxMessagesNetworkController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new InboxMessagesNetworkController(serviceProvider, headerHelper);
  }

  @Provides
  static InboxMessageStatusController inboxMessageStatusController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new InboxMessageStatusController(serviceProvider, headerHelper);
  }

  @Provides
  static CheckBinNetController checkBinNetController(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // Built through CheckBinNetController_Factory.newInstance rather than a constructor call, with
    // the same two dependencies as the account controllers.
    return CheckBinNetController_Factory.newInstance(serviceProvider, headerHelper);
  }

  @Provides
  @Singleton
  static SupportPackUserSelectionRepository supportPackUserSelectionRepository() {
    // The user's selection repository is @Singleton, so every screen injecting it gets the same
    // object, whereas SupportPackRepository below is built anew for each injection.
    return new SupportPackUserSelectionRepositoryImpl();
  }

  @Provides
  static SupportPackRepository supportPackRepository() {
    return new SupportPackRepositoryImpl();
  }
}
