/*
 * Builds a chain of providers that ends in SupplierLocationViewModel and injects
 * SupplierMarkerBottomSheetFragment with a view-model factory and the app's Languages. The
 * constructor runs initialize once. That links two adapters over AppComponent (locations API and
 * session data) into a GetLocationUseCase provider through AppConfigsModule, and then into the
 * view-model provider. Every inject builds a new DaggerViewModelFactory over that same provider
 * chain. Builder requires an AppComponent and creates a default AppConfigsModule when none is
 * given.
 */
package garnofen.core.ui.modules.maps.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.config.di.AppConfigsModule;
import garnofen.core.ui.modules.config.di.AppConfigsModule_LocationUseCaseFactory;
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;
import garnofen.core.ui.modules.maps.view.SupplierMarkerBottomSheetFragment;
import garnofen.core.ui.modules.maps.view.SupplierMarkerBottomSheetFragment_MembersInjector;
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel;
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerSupplierComponent implements SupplierComponent {
  private Provider<LocationsAPI2> locationsApi2Provider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<GetLocationUseCase> locationUseCaseProvider;

  private Provider<SupplierLocationViewModel> supplierLocationViewModelProvider;

  private final AppComponent appComponent;

  private final DaggerSupplierComponent supplierComponent = this;

  private DaggerSupplierComponent(AppConfigsModule appConfigsModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize is the only place the four provider fields are set, so it must finish before
    // inject can read supplierLocationViewModelProvider.
    initialize(appConfigsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The immutable one-entry map means the factory can only be asked for
    // SupplierLocationViewModel. The raw cast is needed because
    // Provider<SupplierLocationViewModel> is not a Provider<ViewModel> under Java generics.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SupplierLocationViewModel.class, (Provider) supplierLocationViewModelProvider);
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // A new factory object per call, but every one wraps the same provider field set in
    // initialize.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppConfigsModule appConfigsModuleParam,
      final AppComponent appComponentParam) {
    // The order is required: each line reads providers assigned by the lines above it. Moving a
    // line up would pass a null provider into create.
    this.locationsApi2Provider = new garnofen_core_di_AppComponent_locationsApi2(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.locationUseCaseProvider = AppConfigsModule_LocationUseCaseFactory.create(appConfigsModuleParam, locationsApi2Provider, sessionDataProvider);
    // SupplierLocationViewModel_Factory.get builds a new view model on each call, so no view-model
    // instance is cached at this level.
    this.supplierLocationViewModelProvider = SupplierLocationViewModel_Factory.create(locationUseCaseProvider);
  }

  @Override
  public void inject(SupplierMarkerBottomSheetFragment fragment) {
    injectSupplierMarkerBottomSheetFragment(fragment);
  }

  private SupplierMarkerBottomSheetFragment injectSupplierMarkerBottomSheetFragment(
      SupplierMarkerBottomSheetFragment instance) {
    SupplierMarkerBottomSheetFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    // A null from AppComponent.languages() throws a NullPointerException here instead of being
    // stored in the fragment.
    SupplierMarkerBottomSheetFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    return instance;
  }

  /**
   * Adapter that reads AppComponent.sessionData() again on every get(). It stores nothing, and a
   * null result throws a NullPointerException.
   */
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

  /**
   * Same adapter pattern for AppComponent.locationsApi2(): it calls through on each get() and
   * rejects null.
   */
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

  public static final class Builder {
    private AppConfigsModule appConfigsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appConfigsModule(AppConfigsModule appConfigsModule) {
      this.appConfigsModule = Preconditions.checkNotNull(appConfigsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SupplierComponent build() {
      // AppConfigsModule is optional: when the caller never sets one, a fresh default is used.
      // AppComponent has no fallback.
      if (appConfigsModule == null) {
        this.appConfigsModule = new AppConfigsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSupplierComponent(appConfigsModule, appComponent);
    }
  }
}
