/*
 * Sets the view-model factory on a BasketSummaryFragment in one of two ways. injectMembers asks
 * the held provider for a factory on every call. The static injectViewModelFactory is called by
 * DaggerBasketSummaryComponent with a factory it builds itself.
 */
package garnofen.core.ui.modules.basketSummary;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketSummaryFragment_MembersInjector implements MembersInjector<BasketSummaryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BasketSummaryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BasketSummaryFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BasketSummaryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BasketSummaryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so viewModelFactory has to stay reachable from this
   * package.
   */
  public static void injectViewModelFactory(BasketSummaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
