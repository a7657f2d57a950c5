/*
 * Builds the dependency graph for the locations screen on top of an AppComponent. The Builder
 * needs both a SearchLocationsModule and an AppComponent. The constructor calls initialize once to
 * wire every provider. inject(LocationsFragment) then gives the fragment a DaggerViewModelFactory
 * that maps SearchLocationsViewModel and DowntownViewModel to their providers, plus the app
 * component's analytics helper. The Context, location wrapper and geocoder wrapper are cached per
 * component instance through DoubleCheck. LocationsAPI2, AnalyticsTracker and SessionData are
 * fetched from the app component each time they are needed.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.locations.LocationsFragment;
import garnofen.core.ui.modules.locations.LocationsFragment_MembersInjector;
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase;
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase_Factory;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase_Factory;
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel;
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel_Factory;
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel;
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.location.GeocoderWrapper;
import garnofen.core.utils.location.LocationWrapper;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchLocationsComponent implements SearchLocationsComponent {
  private final DaggerSearchLocationsComponent searchLocationsComponent = this;

  // These provider fields are assigned only in initialize, which is why they are not final.
  private Provider<LocationsAPI2> locationsApi2Provider;

  private Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LocationWrapper> providesLocationWrapperProvider;

  private Provider<GeocoderWrapper> providesGeocoderWrapperProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<SearchLocationsViewModel> searchLocationsViewModelProvider;

  private Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider;

  private Provider<DowntownViewModel> downtownViewModelProvider;

  // Kept because analyticsHelper() is read from it at each injection rather than wrapped in a
  // provider.
  private final AppComponent appComponent;

  private DaggerSearchLocationsComponent(SearchLocationsModule searchLocationsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The provider graph is built once here; every later inject call reuses it.
    initialize(searchLocationsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Keys are view model classes, so the factory can look up a provider by the class the fragment
  // asks for. The raw (Provider) casts let the typed providers be stored as Provider<ViewModel>.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SearchLocationsViewModel.class, (Provider) searchLocationsViewModelProvider).put(DowntownViewModel.class, (Provider) downtownViewModelProvider).build();
  }

  // Builds a new map and a new factory on each call, so every injected fragment gets its own
  // factory while sharing the same underlying providers.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchLocationsModule searchLocationsModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider is built only from providers assigned above it; for example,
    // locationsApi2Provider feeds both the search and downtown use cases.
    this.locationsApi2Provider = new garnofen_core_di_AppComponent_locationsApi2(appComponentParam);
    this.searchLocationsUseCaseProvider = SearchLocationsUseCase_Factory.create(locationsApi2Provider);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    // DoubleCheck keeps the first result, so the location and geocoder wrappers share one Context,
    // and each wrapper is created at most once per component.
    this.provideContextProvider = DoubleCheck.provider((Provider) SearchLocationsModule_ProvideContextFactory.create(searchLocationsModuleParam));
    this.providesLocationWrapperProvider = DoubleCheck.provider((Provider) SearchLocationsModule_ProvidesLocationWrapperFactory.create(searchLocationsModuleParam, provideContextProvider));
    this.providesGeocoderWrapperProvider = DoubleCheck.provider((Provider) SearchLocationsModule_ProvidesGeocoderWrapperFactory.create(searchLocationsModuleParam, provideContextProvider));
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // The dispatcher and view model providers are not wrapped in DoubleCheck here, so nothing in
    // this component caches the view model they return.
    this.searchLocationsViewModelProvider = SearchLocationsViewModel_Factory.create(CoroutinesDispatcherProvider_Factory.create(), searchLocationsUseCaseProvider, analyticsTrackerProvider, providesLocationWrapperProvider, providesGeocoderWrapperProvider, sessionDataProvider);
    this.downtownLocationsUseCaseProvider = DowntownLocationsUseCase_Factory.create(locationsApi2Provider);
    this.downtownViewModelProvider = DowntownViewModel_Factory.create(downtownLocationsUseCaseProvider);
  }

  @Override
  public void inject(LocationsFragment fragment) {
    injectLocationsFragment(fragment);
  }

  // The fields are set in the same order as injectMembers; checkNotNullFromComponent throws if the
  // app component returns a null analytics helper.
  private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
    LocationsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    LocationsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  // Each setter rejects null at once, and build() throws IllegalStateException if either
  // requirement was never set, so a component never exists with a missing module or parent.
  public static final class Builder {
    private SearchLocationsModule searchLocationsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchLocationsModule(SearchLocationsModule searchLocationsModule) {
      this.searchLocationsModule = Preconditions.checkNotNull(searchLocationsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchLocationsComponent build() {
      Preconditions.checkBuilderRequirement(searchLocationsModule, SearchLocationsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchLocationsComponent(searchLocationsModule, appComponent);
    }
  }

  // Forwards each get() to the app component and fails if it returns null. Nothing is cached here,
  // so any sharing of the returned object depends on the app component.
  public static final class garnofen_core_di_AppComponent_locationsApi2 implements Provider<LocationsAPI2> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_locationsApi2(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationsAPI2 get() {
      return Preconditions.checkNotNullFromComponent(appComponent.locationsApi2());
    }
  }

  // Works the same way as the LocationsAPI2 adapter, here for the app component's
  // AnalyticsTracker.
  public static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  // Works the same way for SessionData, which SearchLocationsViewModel receives through
  // sessionDataProvider.
  public static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }
}
