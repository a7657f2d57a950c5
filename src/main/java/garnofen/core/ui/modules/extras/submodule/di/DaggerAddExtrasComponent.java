/*
 * Wires the dependency graph that gives AddExtrasFragment its presenter. The Builder collects an
 * AddExtrasModule and an AppComponent, and build checks that both were set before creating the
 * component. The constructor then runs initialize to chain the Providers: SessionData and
 * AnalyticsTracker come from the AppComponent, the tracker feeds the ExtrasTrackEventUseCase
 * factory, and both feed the module's presenter factory. inject then writes that presenter into a
 * fragment.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase_Factory;
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment;
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment_MembersInjector;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddExtrasComponent implements AddExtrasComponent {
  private Provider<SessionData> sessionDataProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;

  private Provider<AddExtrasPresenter> provideAddExtrasPresenterProvider;

  private final DaggerAddExtrasComponent addExtrasComponent = this;

  private DaggerAddExtrasComponent(AppComponent appComponent,
      AddExtrasModule addExtrasModuleParam) {

    initialize(addExtrasModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AddExtrasModule addExtrasModuleParam,
      final AppComponent appComponent) {

    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponent);

    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponent);
    // Must run after analyticsTrackerProvider is assigned, since create receives the field's
    // current value; the same ordering holds for the presenter factory below.
    this.extrasTrackEventUseCaseProvider = ExtrasTrackEventUseCase_Factory.create(analyticsTrackerProvider);
    // DoubleCheck caches the first presenter it builds, so every fragment injected through this
    // component instance gets the same AddExtrasPresenter, while building another component yields
    // another presenter.
    this.provideAddExtrasPresenterProvider =
        DoubleCheck.provider(AddExtrasModule_ProvideAddExtrasPresenterFactory.create(addExtrasModuleParam, sessionDataProvider, extrasTrackEventUseCaseProvider));
  }

  @Override
  public void inject(AddExtrasFragment fragment) {
    injectAddExtrasFragment(fragment);
  }

  private AddExtrasFragment injectAddExtrasFragment(AddExtrasFragment instance) {
    // Uses the static injector method so that only the cached presenter is set, with no extra
    // injector object.
    AddExtrasFragment_MembersInjector.injectAddExtrasPresenter(instance, provideAddExtrasPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddExtrasModule addExtrasModuleParam;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addExtrasModule(AddExtrasModule addExtrasModuleParam) {
      this.addExtrasModuleParam = Preconditions.checkNotNull(addExtrasModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddExtrasComponent build() {
      // checkBuilderRequirement throws IllegalStateException if either setter was never called;
      // the setters themselves already reject null.
      Preconditions.checkBuilderRequirement(addExtrasModuleParam, AddExtrasModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddExtrasComponent(appComponent, addExtrasModuleParam);
    }
  }

  /**
   * Looks up SessionData on the AppComponent at every get rather than once at wiring time, and
   * throws NullPointerException if the AppComponent returns null.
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
   * Same pattern for the AnalyticsTracker.
   */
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
}
