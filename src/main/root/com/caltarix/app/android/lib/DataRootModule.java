/*
 * Wires the data layer's root bindings: it pulls in CommonDataModule and its own Bindings
 * interface, maps the unqualified Context to the application context, and supplies the app name,
 * user agent, date helper, tracking and A/B controllers, coroutine dispatchers and the shared
 * Executor. A few providers reach outside the graph: the prime adapters go through one
 * DeprecatedInjectorModule object, and the booking-flow repository comes from the application's
 * own DataInjector. The smart-funnel part is a chain of one singleton repository, one singleton
 * router built on it, and unscoped interactors wrapping one or the other, all also reachable
 * through SmartFunnelEntryPoint.
 */
package com.caltarix.app.android.lib;

import android.content.Context;

import com.caltarix.data.bookingflow.repository.ShoppingCartRepositoryImpl;
import com.caltarix.data.configuration.HeaderHelper;
import com.caltarix.data.configuration.UserAgentProvider;
import com.caltarix.data.di.CommonDataModule;
import com.caltarix.data.net.cookies.HttpCookieStore;
import com.caltarix.data.session.SessionControllerImpl;
import com.caltarix.data.smartfunnel.mapper.SmartFunnelMapper;
import com.caltarix.data.smartfunnel.mapper.SmartFunnelMapperImpl;
import com.caltarix.data.smartfunnel.repository.SmartFunnelRepositoryImpl;
import com.caltarix.data.smartfunnel.router.SmartFunnelRouterImpl;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.CrashlyticsControllerStandIn;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.session.Antibot;
import com.caltarix.domain.core.session.AntibotStandIn;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.session.UserAgentProviderInterface;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.ExecutorImpl;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.repositories.prime.ExposedPrimeReactivationRepository;
import com.caltarix.injector.adapter.onboarding.FirebasePerformanceAdapter_Factory;
import com.caltarix.injector.adapter.prime.IsPrimeSharedPreferenceDataSourceAdapter;
import com.caltarix.injector.di.bridge.DeprecatedInjectorModule;
import com.caltarix.injector.di.bridge.DeprecatedInjectorModule_ProvideIsPrimeSharedPreferenceDataSourceAdapterFactory;
import com.caltarix.injector.di.bridge.DeprecatedInjectorModule_ProvidePrimeReactivationRepositoryAdapterFactory;
import com.caltarix.domain.data.ab.ABTestControllerStandIn;
import com.caltarix.domain.data.net.helper.CookieStoreInterface;
import com.caltarix.domain.di.AppName;
import com.caltarix.domain.helpers.DateHelper;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.di.common.DefaultDispatcher;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.di.common.MainDispatcher;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.repositories.SimpleMemoryCacheSource;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData;
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode;
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelAdaptiveNavigation;
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelDynamicHubSkippedStepsInteractor;
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelStepsToSkipInteractor;
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelTreeInteractor;
import com.caltarix.domain.smartfunnel.interactors.IsSmartFunnelFAPIApplyInteractor;
import com.caltarix.domain.smartfunnel.repostory.SmartFunnelRepository;
import com.caltarix.domain.smartfunnel.router.SmartFunnelRouter;

import com.apollographql.apollo3.ApolloClient;

import java.net.CookieStore;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The data layer's bindings in the root (caltarix-data): the network and data module of the data
 * layer (CommonDataModule, with the front-end API client of MslDataModule), the session, cookie
 * store and header helper of the MSL calls, the funnel's cart and its reload, the smart funnel, and
 * the outside services' stand-ins that the data layer needs. Classes whose constructors lost @Inject are built here, through their
 * committed factory where there is one.
 */
@Module(includes = {CommonDataModule.class, DataRootModule.Bindings.class})
public final class DataRootModule {

  @Module
  interface Bindings {
    @Binds
    HeaderHelperInterface headerHelper(HeaderHelper helper);

    @Binds
    SessionController sessionController(SessionControllerImpl controller);

    @Binds
    CookieStoreInterface cookieStoreInterface(HttpCookieStore store);

    @Binds
    CookieStore cookieStore(CookieStoreInterface store);

    /**
     * Only injections of the SmartFunnelMapper interface use this binding; smartFunnelRepository
     * below asks for SmartFunnelMapperImpl directly.
     */
    @Binds
    SmartFunnelMapper smartFunnelMapper(SmartFunnelMapperImpl mapper);
  }

  /** The application context is the context of every data-layer object that asks for one. */
  @Provides
  static Context context(@ApplicationContext Context context) {
    // DataInjectorRootModule's providers take this unqualified Context too, so singletons that
    // keep it, such as the price-freeze repository, hold no activity.
    return context;
  }

  @Provides
  @AppName
  static String appName(@ApplicationContext Context context) {
    // loadLabel resolves the manifest label through the package manager in the locale current when
    // this runs; with no scope, each injection reads it again, so a locale change can yield a
    // different name and user agent.
    return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
  }

  @Provides
  static UserAgentProviderInterface userAgentProvider(@AppName String appName) {
    return new UserAgentProvider(appName);
  }

  @Provides
  static DateHelperInterface dateHelper() {
    return new DateHelper();
  }

  @Provides
  static CrashlyticsController crashlyticsController() {
    // This and the two providers below carry no scope, so each injection gets its own object; the
    // smart-funnel repository and its steps-to-skip interactor keep the ones they were built with.
    return new CrashlyticsControllerStandIn();
  }

  @Provides
  static ABTestController abTestController() {
    return new ABTestControllerStandIn();
  }

  @Provides
  static Antibot antibot() {
    return new AntibotStandIn();
  }

  @Provides
  @IoDispatcher
  static CoroutineDispatcher ioDispatcher() {
    // Dispatchers.getIO() is how Java reads Kotlin's Dispatchers.IO property; the three
    // dispatchers are told apart only by their qualifier annotations.
    return Dispatchers.getIO();
  }

  @Provides
  @MainDispatcher
  static CoroutineDispatcher mainDispatcher() {
    // Dispatchers.Main needs a main-dispatcher library such as kotlinx-coroutines-android at run
    // time; without one, work sent to it fails.
    return Dispatchers.getMain();
  }

  @Provides
  @DefaultDispatcher
  static CoroutineDispatcher defaultDispatcher() {
    return Dispatchers.getDefault();
  }

  @Provides
  @Singleton
  static Executor executor(@IoDispatcher CoroutineDispatcher ioDispatcher,
      @MainDispatcher CoroutineDispatcher mainDispatcher) {
    // One Executor for the whole graph, built from the IO and Main dispatchers above.
    return new ExecutorImpl(ioDispatcher, mainDispatcher);
  }

  // One module object serves both prime adapters below, since those static provide methods take it
  // as their receiver; being a static field, it is set when the class initializes, before any
  // provider here runs.
  private static final DeprecatedInjectorModule DEPRECATED_INJECTOR_MODULE = new DeprecatedInjectorModule();

  @Provides
  static IsPrimeSharedPreferenceDataSourceAdapter isPrimeSharedPreferenceDataSourceAdapter(Context context) {
    return DeprecatedInjectorModule_ProvideIsPrimeSharedPreferenceDataSourceAdapterFactory
        .provideIsPrimeSharedPreferenceDataSourceAdapter(DEPRECATED_INJECTOR_MODULE, context);
  }

  @Provides
  static ExposedPrimeReactivationRepository primeReactivationRepository(Context context) {
    return DeprecatedInjectorModule_ProvidePrimeReactivationRepositoryAdapterFactory
        .providePrimeReactivationRepositoryAdapter(DEPRECATED_INJECTOR_MODULE, context);
  }

  /** OnboardingModule's binding (its @Module was stripped), through the adapter's committed factory. */
  @Provides
  static com.caltarix.onboarding.presentation.consent.vendors.firebase.FirebasePerformance onboardingFirebasePerformance(
      com.google.firebase.perf.FirebasePerformance firebasePerformance) {
    // The return type and the parameter share the simple name FirebasePerformance, so both are
    // written fully qualified: the result is the onboarding interface, the argument the Firebase
    // SDK's instance it wraps.
    return FirebasePerformanceAdapter_Factory.newInstance(firebasePerformance);
  }

  /** One repository, so that every reader of the funnel's cart sees each cart that is stored. */
  @Provides
  @Singleton
  static ShoppingCartRepository shoppingCartRepository(SimpleRepository<Unit, ShoppingCart> shoppingCartDataHandler) {
    return new ShoppingCartRepositoryImpl(shoppingCartDataHandler);
  }

  /** The funnel's server side, as the data layer's service locator builds it for its own callers too. */
  @Provides
  static BookingFlowRepository bookingFlowRepository(@ApplicationContext Context context) {
    // The cast requires the application to be a CaltarixApp; with any other Application class,
    // such as one in a test, it throws ClassCastException. Unscoped, so the DataInjector is asked
    // again on every injection.
    return ((CaltarixApp) context).getDependencyInjector().getDataInjector().provideBookingFlowRepository();
  }

  /** One repository, so that the evaluation it keeps in memory is the one that the interactors read. */
  @Provides
  @Singleton
  static SmartFunnelRepository smartFunnelRepository(SmartFunnelMapperImpl mapper, ApolloClient frontEndClient,
      CrashlyticsController crashlyticsController, @DefaultDispatcher CoroutineDispatcher defaultDispatcher,
      SimpleMemoryCacheSource<SmartFunnelData> smartFunnelCacheSource,
      SimpleMemoryCacheSource<SmartFunnelNavigationNode> smartFunnelNavigationNodeCacheSource) {
    // Takes SmartFunnelMapperImpl itself, not SmartFunnelMapper, and is handed the Default
    // dispatcher; the two memory cache sources hold the funnel data and the navigation node.
    return new SmartFunnelRepositoryImpl(mapper, frontEndClient, crashlyticsController, defaultDispatcher,
        smartFunnelCacheSource, smartFunnelNavigationNodeCacheSource);
  }

  @Provides
  @Singleton
  static SmartFunnelRouter smartFunnelRouter(SmartFunnelRepository repository, GetSmartFunnelTreeInteractor getTree,
      @IoDispatcher CoroutineDispatcher ioDispatcher, @MainDispatcher CoroutineDispatcher mainDispatcher) {
    // Its repository argument is the @Singleton one above, and it is given
    // GetSmartFunnelTreeInteractor along with both the IO and Main dispatchers.
    return new SmartFunnelRouterImpl(repository, getTree, ioDispatcher, mainDispatcher);
  }

  @Provides
  static GetSmartFunnelAdaptiveNavigation getSmartFunnelAdaptiveNavigation(SmartFunnelRepository repository) {
    // The interactors are unscoped: each injection builds a new one, but every one wraps the
    // single repository or router, so what they read is shared.
    return new GetSmartFunnelAdaptiveNavigation(repository);
  }

  @Provides
  static GetSmartFunnelStepsToSkipInteractor getSmartFunnelStepsToSkipInteractor(SmartFunnelRepository repository,
      ABTestController abTestController) {
    return new GetSmartFunnelStepsToSkipInteractor(repository, abTestController);
  }

  @Provides
  static IsSmartFunnelFAPIApplyInteractor isSmartFunnelFAPIApplyInteractor(SmartFunnelRepository repository) {
    return new IsSmartFunnelFAPIApplyInteractor(repository);
  }

  @Provides
  static GetSmartFunnelDynamicHubSkippedStepsInteractor getSmartFunnelDynamicHubSkippedStepsInteractor(
      SmartFunnelRouter router) {
    // This interactor reads through the router rather than the repository.
    return new GetSmartFunnelDynamicHubSkippedStepsInteractor(router);
  }

  /** How code outside injection (and the data layer's tests) reaches the smart funnel. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface SmartFunnelEntryPoint {
    SmartFunnelRepository smartFunnelRepository();

    SmartFunnelRouter smartFunnelRouter();

    GetSmartFunnelAdaptiveNavigation getSmartFunnelAdaptiveNavigation();

    GetSmartFunnelStepsToSkipInteractor getSmartFunnelStepsToSkipInteractor();

    IsSmartFunnelFAPIApplyInteractor isSmartFunnelFAPIApplyInteractor();

    GetSmartFunnelDynamicHubSkippedStepsInteractor getSmartFunnelDynamicHubSkippedStepsInteractor();
  }
}
