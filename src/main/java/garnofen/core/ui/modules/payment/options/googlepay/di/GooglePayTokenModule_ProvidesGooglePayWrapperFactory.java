/*
 * Hands Dagger the Google Pay wrapper from GooglePayTokenModule. get() and the static
 * providesGooglePayWrapper both call the module's own providesGooglePayWrapper, and create binds a
 * new factory to one module instance.
 */
package garnofen.core.ui.modules.payment.options.googlepay.di;

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePayTokenModule_ProvidesGooglePayWrapperFactory implements Factory<GooglePayWrapper> {
  private final GooglePayTokenModule module;

  public GooglePayTokenModule_ProvidesGooglePayWrapperFactory(GooglePayTokenModule module) {
    this.module = module;
  }

  @Override
  public GooglePayWrapper get() {
    return providesGooglePayWrapper(module);
  }

  public static GooglePayTokenModule_ProvidesGooglePayWrapperFactory create(
      GooglePayTokenModule module) {
    return new GooglePayTokenModule_ProvidesGooglePayWrapperFactory(module);
  }

  public static GooglePayWrapper providesGooglePayWrapper(GooglePayTokenModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null wrapper never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesGooglePayWrapper());
  }
}
