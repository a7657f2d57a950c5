/*
 * Wires the results screen's view model and car card use case from the app-wide component and the
 * screen's module. The builder takes both, and the constructor stores them and sets up one
 * memoised view model provider. Every object this class constructs itself, except the view model,
 * is built anew on each call through private factory methods that call one another. An injection
 * hands the fragment a view model factory over that provider, a new car card use case and several
 * app-wide values. Repeated injections from one component therefore share a view model but not the
 * use cases.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase_Factory;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment_MembersInjector;
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel;
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel_Factory;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The results screen's component, in the shape Dagger generates: the view model and the car card use
 * case are built from the AppComponent's objects and the screen's context (AvailabilityModule). The
 * view model is created once per component; each injection gets a new factory over it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAvailabilityComponent implements AvailabilityComponent {
  // The source of every app-wide object. Each read goes back to it, so nothing but the view model
  // is cached in this class.
  private final AppComponent appComponent;

  private final AvailabilityModule availabilityModule;

  // Set once in initialize and never replaced. It builds the view model on its first get and
  // returns that same instance afterwards.
  private Provider<AvailabilityViewModel> availabilityViewModelProvider;

  private DaggerAvailabilityComponent(AvailabilityModule availabilityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.availabilityModule = availabilityModuleParam;
    // The provider must exist before any injection, because the view model factory's map captures
    // it.
    initialize();
  }

  // The only way to create the component from outside, as the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck memoises the method reference behind a lock, so concurrent first calls still
    // produce one view model. Its whole graph (interactor, repository, request template) is built
    // at that first get, not when the component is created.
    this.availabilityViewModelProvider = DoubleCheck.provider(this::availabilityViewModel);
  }

  private SessionData sessionData() {
    // Fails with a NullPointerException when the app component yields null session data, rather
    // than passing null further down.
    return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
  }

  private Settings settings() {
    // Read through a fresh sessionData call each time, so it gives whatever settings the session
    // holds at that moment.
    return sessionData().settings();
  }

  private CoroutinesDispatcherProvider dispatchers() {
    // A new dispatcher provider on every call, so the view model, the repository and the supplier
    // benefits use case each get their own.
    return CoroutinesDispatcherProvider_Factory.newInstance();
  }

  // The request parts that do not change during the screen: target, version, point of sale and the
  // engine's extensions. The repository fills in the search for each call.
  private OTAVehAvailRateRQ otaVehAvailRateRQ() {
    // The engine is fetched once here, so its unique ID, its load ID and the engine passed to the
    // info block all come from the same instance.
    Engine engine = Preconditions.checkNotNullFromComponent(appComponent.engine());
    Settings settings = settings();
    // The currency, country and promotion code are read when the template is built, which is when
    // the view model is first requested. The repository later replaces the core and info for each
    // search, but the point of sale keeps the currency and country read here.
    return new OTAVehAvailRateRQ(
        Preconditions.checkNotNullFromComponent(appComponent.target()),
        "1.005",
        Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()),
        new Pos(settings.getCurrency(), settings.getCountry(), appComponent.clientId(), appComponent.orderId(), engine.getUniqueID(), engine.getEngineLoadID()),
        new VehAvailRQCore("Available", new VehRentalCore("", "", "GARNOFEN", null, "GARNOFEN", null, null, null), null, sessionData().rentalCore().getPromotionCode()),
        new VehAvailRQInfo(null, settings.getCountry(), null, true, 5, "Android Engine", "ANDROID-V1", null,
            appComponent.accountId(), appComponent.visitorId(), engine, "null", "MOBILEANDROID", null));
  }

  private AvailabilityRepository availabilityRepository() {
    // Reached once per view model, through filtersInteractor. The repository gets its own request
    // template and loyalty builder, built over the session data.
    return AvailabilityRepository_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.rentalService()), sessionData(), otaVehAvailRateRQ(),
        dispatchers(), new LoyaltyRequestBuilder(sessionData()),
        Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()),
        Preconditions.checkNotNullFromComponent(appComponent.reporting()));
  }

  private FiltersInteractor filtersInteractor() {
    SessionData sessionData = sessionData();
    // The filter helper, generator and apply use case all read their filters from the one session
    // data fetched at the top of this method.
    return new FiltersInteractor(
        new FiltersProcessHelper(sessionData.filters()),
        appComponent.abandonmentRefId(),
        availabilityRepository(),
        Preconditions.checkNotNullFromComponent(appComponent.engine()),
        new ZeroExcessFilterUseCase(appComponent.ctSettings()),
        new CancellationPolicyUseCase(sessionData),
        new PriceFilterUseCase(settings()),
        new FiltersGenerator(sessionData.filters()),
        new ApplyFiltersUseCase(sessionData.filters()),
        sessionData,
        Preconditions.checkNotNullFromComponent(appComponent.ctSettings()),
        appComponent.usesSdkCustomCashTreatment());
  }

  private AvailabilityViewModel availabilityViewModel() {
    // Building the interactor here also builds the repository, so this is the single point where
    // the search stack is created. The connectivity manager's context comes from the screen's
    // module.
    return AvailabilityViewModel_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.implementationID()),
        dispatchers(),
        Preconditions.checkNotNullFromComponent(appComponent.appConfigsRepository()),
        filtersInteractor(),
        new AddRecentSearchUseCase(sessionData(), Preconditions.checkNotNullFromComponent(appComponent.recentSearchesRepository())),
        sessionData(),
        new ConnectivityManager(availabilityModule.provideContext()),
        Preconditions.checkNotNullFromComponent(appComponent.ctSettings()),
        Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()),
        new SupplierBenefitsUseCase(appComponent.ctSettings(), dispatchers(), appComponent.supplierBenefitAutoApply()),
        Preconditions.checkNotNullFromComponent(appComponent.getLoyaltyUseCase()),
        Preconditions.checkNotNullFromComponent(appComponent.reporting()),
        settings(),
        Preconditions.checkNotNullFromComponent(appComponent.languages()),
        Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()),
        Preconditions.checkNotNullFromComponent(appComponent.environment()));
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // A one-entry map, so AvailabilityViewModel is the only class the factory can create. The raw
    // cast lets the typed provider stand in as a provider of ViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AvailabilityViewModel.class, (Provider) availabilityViewModelProvider);
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // A new factory on each injection, but every one wraps the same memoised provider, which
    // returns the same view model.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private CarBlockUseCase carBlockUseCase() {
    // Built per injection. The resolver and the use case share the session data read here.
    SessionData sessionData = sessionData();
    return CarBlockUseCase_Factory.newInstance(sessionData, appComponent.ctSettings(),
        new ClassTypeCategoryResolver(appComponent.ctSettings(), sessionData), appComponent.languages());
  }

  @Override
  public void inject(AvailabilityFragment fragment) {
    injectAvailabilityFragment(fragment);
  }

  private AvailabilityFragment injectAvailabilityFragment(AvailabilityFragment instance) {
    // All members are set, in this order, before the method returns, so the fragment can rely on
    // them only after inject has been called.
    AvailabilityFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    AvailabilityFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    AvailabilityFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    AvailabilityFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    AvailabilityFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    AvailabilityFragment_MembersInjector.injectIsCustomCashTreatment(instance, appComponent.usesSdkCustomCashTreatment());
    AvailabilityFragment_MembersInjector.injectCarBlockUseCase(instance, carBlockUseCase());
    return instance;
  }

  public static final class Builder {
    private AvailabilityModule availabilityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder availabilityModule(AvailabilityModule availabilityModule) {
      // A null module fails here at once rather than at build time.
      this.availabilityModule = Preconditions.checkNotNull(availabilityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AvailabilityComponent build() {
      // Throws IllegalStateException naming the missing class when either setter was skipped, so
      // both are required.
      Preconditions.checkBuilderRequirement(availabilityModule, AvailabilityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build makes a separate component with its own view model provider, so a view model is
      // shared only within one component.
      return new DaggerAvailabilityComponent(availabilityModule, appComponent);
    }
  }
}
