/*
 * Dagger factory for InsuranceUIDataMapper. Each get reads the currency string from its provider
 * and builds a new mapper with it, so each mapper keeps the currency the provider gave when it was
 * built.
 */
package garnofen.core.ui.modules.insurance.options.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceUIDataMapper_Factory implements Factory<InsuranceUIDataMapper> {
  private final Provider<String> currencyProvider;

  public InsuranceUIDataMapper_Factory(Provider<String> currencyProvider) {
    this.currencyProvider = currencyProvider;
  }

  @Override
  public InsuranceUIDataMapper get() {
    return newInstance(currencyProvider.get());
  }

  public static InsuranceUIDataMapper_Factory create(Provider<String> currencyProvider) {
    return new InsuranceUIDataMapper_Factory(currencyProvider);
  }

  public static InsuranceUIDataMapper newInstance(String currency) {
    return new InsuranceUIDataMapper(currency);
  }
}
