/*
 * Wires the calendar screen: four objects exposed by AppComponent are adapted into providers and
 * fed to the CalendarViewModel factory. That provider is then exposed through a one-entry
 * class-to-provider map wrapped in a DaggerViewModelFactory. A component can only be made through
 * Builder, which demands an AppComponent, and the constructor runs initialize once. Each inject
 * call puts a new DaggerViewModelFactory and the app's analytics helper into the fragment's
 * fields.
 */
package garnofen.core.ui.modules.calendar.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.calendar.CalendarFragment;
import garnofen.core.ui.modules.calendar.CalendarFragment_MembersInjector;
import garnofen.core.ui.modules.calendar.CalendarViewModel;
import garnofen.core.ui.modules.calendar.CalendarViewModel_Factory;
import garnofen.core.utils.CTSettings;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerCalendarComponent implements CalendarComponent {
  /**
   * Kept because every inject call asks it for the analytics helper, not only initialize.
   */
  private final AppComponent appComponent;

  private final DaggerCalendarComponent calendarComponent = this;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<Locale> localeProvider;

  /**
   * Not wrapped in DoubleCheck, so this component holds no single CalendarViewModel instance of
   * its own.
   */
  private Provider<CalendarViewModel> calendarViewModelProvider;

  private DaggerCalendarComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw cast is needed because Provider<CalendarViewModel> is not a subtype of
   * Provider<ViewModel> in Java generics. The map holds exactly one entry, so any other view-model
   * class finds no provider here.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CalendarViewModel.class, ((Provider) calendarViewModelProvider));
  }

  /**
   * A new factory is built on every call, but each one gets a map pointing at the same
   * calendarViewModelProvider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The four adapter providers must be assigned before the factory call, since their current field
   * values are passed in; moving that call up would hand it nulls.
   */
  private void initialize(final AppComponent appComponentParam) {
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.localeProvider = new garnofen_core_di_AppComponent_locale(appComponentParam);
    this.calendarViewModelProvider = CalendarViewModel_Factory.create(analyticsTrackerProvider, sessionDataProvider, ctSettingsProvider, localeProvider);
  }

  @Override
  public void inject(CalendarFragment fragment) {
    injectCalendarFragment(fragment);
  }

  /**
   * The view-model factory is injected before the helper. If AppComponent returns a null helper,
   * checkNotNullFromComponent throws NullPointerException after the first field is already set.
   */
  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    CalendarFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    CalendarFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CalendarComponent build() {
      // Throws IllegalStateException if appComponent was never set; the setter itself rejects null
      // with NullPointerException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCalendarComponent(appComponent);
    }
  }

  /**
   * Each of these adapters asks AppComponent afresh on every get call and throws
   * NullPointerException when it returns null.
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

  public static final class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  public static final class garnofen_core_di_AppComponent_locale implements Provider<Locale> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_locale(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Locale get() {
      return Preconditions.checkNotNullFromComponent(appComponent.locale());
    }
  }
}
