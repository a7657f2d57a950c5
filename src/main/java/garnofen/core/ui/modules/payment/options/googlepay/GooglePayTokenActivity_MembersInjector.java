/*
 * Injects GooglePayTokenActivity's gPay field: injectMembers takes one GooglePayWrapper from the
 * held provider and writes it straight into the field through injectGPay, which callers can also
 * use with a wrapper they obtained themselves.
 */
package garnofen.core.ui.modules.payment.options.googlepay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePayTokenActivity_MembersInjector implements MembersInjector<GooglePayTokenActivity> {
  private final Provider<GooglePayWrapper> gPayProvider;

  public GooglePayTokenActivity_MembersInjector(Provider<GooglePayWrapper> gPayProvider) {
    this.gPayProvider = gPayProvider;
  }

  public static MembersInjector<GooglePayTokenActivity> create(
      Provider<GooglePayWrapper> gPayProvider) {
    return new GooglePayTokenActivity_MembersInjector(gPayProvider);
  }

  @Override
  public void injectMembers(GooglePayTokenActivity instance) {
    injectGPay(instance, gPayProvider.get());
  }

  public static void injectGPay(GooglePayTokenActivity instance, GooglePayWrapper gPay) {
    instance.gPay = gPay;
  }
}
