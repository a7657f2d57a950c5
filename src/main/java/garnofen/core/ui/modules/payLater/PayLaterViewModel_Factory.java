/*
 * Supplies PayLaterViewModel instances from a provider of a currency code string and a Languages
 * provider. Each get() call resolves both providers at that moment and builds a new view model.
 * create() wraps two providers, and newInstance() takes ready values in constructor order.
 */
package garnofen.core.ui.modules.payLater;

import dagger.internal.Factory;
import garnofen.core.utils.Languages;
import javax.inject.Provider;

public final class PayLaterViewModel_Factory implements Factory<PayLaterViewModel> {
  private final Provider<String> currencyCodeProvider;

  private final Provider<Languages> languagesProvider;

  public PayLaterViewModel_Factory(Provider<String> currencyCodeProvider, Provider<Languages> languagesProvider) {
    this.currencyCodeProvider = currencyCodeProvider;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public PayLaterViewModel get() {
    return newInstance(currencyCodeProvider.get(), languagesProvider.get());
  }

  public static PayLaterViewModel_Factory create(Provider<String> currencyCodeProvider, Provider<Languages> languagesProvider) {
    return new PayLaterViewModel_Factory(currencyCodeProvider, languagesProvider);
  }

  public static PayLaterViewModel newInstance(String currencyCode, Languages languages) {
    return new PayLaterViewModel(currencyCode, languages);
  }
}
