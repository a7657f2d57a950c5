/*
 * Sets the presenter field on a CountrySearchFragment, either from a stored provider through
 * injectMembers or from a caller-supplied value through the static injectCountrySearchPresenter,
 * which the country-search component uses.
 */
package garnofen.core.ui.modules.countrysearch;

import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySearchFragment_MembersInjector implements MembersInjector<CountrySearchFragment> {
  private final Provider<CountrySearchPresenter> countrySearchPresenterProvider;

  public CountrySearchFragment_MembersInjector(
      Provider<CountrySearchPresenter> countrySearchPresenterProvider) {
    this.countrySearchPresenterProvider = countrySearchPresenterProvider;
  }

  public static MembersInjector<CountrySearchFragment> create(
      Provider<CountrySearchPresenter> countrySearchPresenterProvider) {
    return new CountrySearchFragment_MembersInjector(countrySearchPresenterProvider);
  }

  /**
   * Fetches from the provider on every call; nothing is kept here between injections.
   */
  @Override
  public void injectMembers(CountrySearchFragment instance) {
    injectCountrySearchPresenter(instance, countrySearchPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package.
   */
  public static void injectCountrySearchPresenter(CountrySearchFragment instance,
      CountrySearchPresenter countrySearchPresenter) {
    instance.countrySearchPresenter = countrySearchPresenter;
  }
}
