/*
 * Builds the dependency graph for the booking confirmation screen and injects a
 * BookingConfirmationFragment. The Builder requires a BookingConfirmationModule and an
 * AppComponent. The constructor keeps the AppComponent, and initialize() wires providers, pulling
 * session data, client ID and analytics tracker from the AppComponent through small adapter
 * classes. inject() then sets five fragment fields through the MembersInjector static methods, one
 * of them a DaggerViewModelFactory that maps BookingConfirmationViewModel to its provider. The use
 * case and the view are held once per component, while each view model request builds a new view
 * model around the shared use case.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment;
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment_MembersInjector;
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase;
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView;
import garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel.BookingConfirmationViewModel;
import garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel.BookingConfirmationViewModel_Factory;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerBookingConfirmationComponent implements BookingConfirmationComponent {
  private final DaggerBookingConfirmationComponent bookingConfirmationComponent = this;

  private Provider<BookingConfirmationUseCase> provideInteractorProvider;

  /**
   * This provider is assigned inside the initialize() expression that builds
   * provideInteractorProvider, not in a statement of its own.
   */
  private Provider<SessionData> sessionDataProvider;

  private Provider<String> clientIdProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider;

  private Provider<BookingConfirmationView> provideViewProvider;

  /**
   * inject() reads the languages, the analytics helper and the cash treatment flag straight from
   * this component at injection time.
   */
  private final AppComponent appComponent;

  private DaggerBookingConfirmationComponent(BookingConfirmationModule bookingConfirmationModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(bookingConfirmationModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The map holds one entry. The raw Provider cast is needed because Java generics do not treat
   * Provider<BookingConfirmationViewModel> as a Provider<ViewModel>. singletonMap also makes the
   * map immutable.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookingConfirmationViewModel.class, (Provider) bookingConfirmationViewModelProvider);
  }

  /**
   * Each call creates a new factory and map, but all of them share the same view model provider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private void initialize(final BookingConfirmationModule bookingConfirmationModuleParam,
      final AppComponent appComponentParam) {
    // With DoubleCheck, the first get() calls the module's provideInteractor and every later get()
    // returns that same use case. The use case therefore lives as long as this component.
    this.provideInteractorProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideInteractorFactory.create(bookingConfirmationModuleParam, sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam)));
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    // This provider is not wrapped in DoubleCheck, so each get() builds a fresh
    // BookingConfirmationViewModel. The three providers must be assigned before this line because
    // create() captures them as they are.
    this.bookingConfirmationViewModelProvider = BookingConfirmationViewModel_Factory.create(provideInteractorProvider, clientIdProvider, analyticsTrackerProvider);
    this.provideViewProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideViewFactory.create(bookingConfirmationModuleParam));
  }

  @Override
  public void inject(BookingConfirmationFragment bookingConfirmationFragment) {
    injectBookingConfirmationFragment(bookingConfirmationFragment);
  }

  private BookingConfirmationFragment injectBookingConfirmationFragment(
      BookingConfirmationFragment instance) {
    BookingConfirmationFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null, so a
    // missing value fails at injection rather than later inside the fragment.
    BookingConfirmationFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    BookingConfirmationFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BookingConfirmationFragment_MembersInjector.injectIsCustomCashTreatment(instance, appComponent.usesSdkCustomCashTreatment());
    // The view provider is scoped, so every fragment injected by this component receives the same
    // view instance.
    BookingConfirmationFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private BookingConfirmationModule bookingConfirmationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bookingConfirmationModule(BookingConfirmationModule bookingConfirmationModule) {
      this.bookingConfirmationModule = Preconditions.checkNotNull(bookingConfirmationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each setter rejects null at once, and build() throws IllegalStateException if either setter
     * was never called.
     */
    public BookingConfirmationComponent build() {
      Preconditions.checkBuilderRequirement(bookingConfirmationModule, BookingConfirmationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookingConfirmationComponent(bookingConfirmationModule, appComponent);
    }
  }

  /**
   * Each get() asks the AppComponent again and caches nothing itself; a null answer throws
   * NullPointerException.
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

  public static final class garnofen_core_di_AppComponent_clientId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
    }
  }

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
