/*
 * Wires a GooglePayWrapper into GooglePayTokenActivity. The Builder takes an optional
 * GooglePayTokenModule, build() passes it to the constructor, and initialize wraps the module's
 * provider in DoubleCheck. As a result one component creates the wrapper once and gives that same
 * instance to every activity it injects.
 */
package garnofen.core.ui.modules.payment.options.googlepay.di;

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity_MembersInjector;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGooglePayTokenComponent implements GooglePayTokenComponent {
  private Provider<GooglePayWrapper> providesGooglePayWrapperProvider;

  private final DaggerGooglePayTokenComponent googlePayTokenComponent = this;

  private DaggerGooglePayTokenComponent(GooglePayTokenModule googlePayTokenModuleParam) {
    initialize(googlePayTokenModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static GooglePayTokenComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GooglePayTokenModule googlePayTokenModuleParam) {
    // DoubleCheck memoizes the first get() result; without it each inject call would ask the
    // module for a new wrapper.
    this.providesGooglePayWrapperProvider = DoubleCheck.provider((Provider) GooglePayTokenModule_ProvidesGooglePayWrapperFactory.create(googlePayTokenModuleParam));
  }

  @Override
  public void inject(GooglePayTokenActivity activity) {
    injectGooglePayTokenActivity(activity);
  }

  private GooglePayTokenActivity injectGooglePayTokenActivity(GooglePayTokenActivity instance) {
    GooglePayTokenActivity_MembersInjector.injectGPay(instance, providesGooglePayWrapperProvider.get());
    return instance;
  }

  public static final class Builder {
    private GooglePayTokenModule googlePayTokenModule;

    private Builder() {
    }

    public Builder googlePayTokenModule(GooglePayTokenModule googlePayTokenModule) {
      // Rejects a null module at once with a NullPointerException rather than letting build()
      // quietly substitute a default.
      this.googlePayTokenModule = Preconditions.checkNotNull(googlePayTokenModule);
      return this;
    }

    public GooglePayTokenComponent build() {
      // With no module given, a default GooglePayTokenModule is created here, so create() and
      // builder().build() yield equivalent components.
      if (googlePayTokenModule == null) {
        this.googlePayTokenModule = new GooglePayTokenModule();
      }
      return new DaggerGooglePayTokenComponent(googlePayTokenModule);
    }
  }
}
