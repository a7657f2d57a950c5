/*
 * Sets the view-model factory on a BookingEngineWebFlowFragment in one of two ways. injectMembers
 * asks the held provider for a factory on every call. The static injectViewModelFactory is called
 * by DaggerBookingEngineComponent with a factory it has just built.
 */
package garnofen.core.ui.modules.bookingEngine;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingEngineWebFlowFragment_MembersInjector implements MembersInjector<BookingEngineWebFlowFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookingEngineWebFlowFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingEngineWebFlowFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookingEngineWebFlowFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingEngineWebFlowFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field has to stay reachable from this package.
   */
  public static void injectViewModelFactory(BookingEngineWebFlowFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
