/*
 * Fills the viewModelFactory field of a UserMomentPromoteHotelView after construction.
 * injectMembers() pulls a UserMomentPromoteHotelViewModelFactory from the stored provider and
 * delegates to the static injectViewModelFactory(), which writes the field directly. That field
 * must therefore stay accessible from this class.
 */
package com.caltarix.accommodation.widget.presentation.usermoment;

import com.caltarix.accommodation.widget.presentation.usermoment.viewmodel.UserMomentPromoteHotelViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMomentPromoteHotelView_MembersInjector implements MembersInjector<UserMomentPromoteHotelView> {
  private final Provider<UserMomentPromoteHotelViewModelFactory> viewModelFactoryProvider;

  public UserMomentPromoteHotelView_MembersInjector(
      Provider<UserMomentPromoteHotelViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserMomentPromoteHotelView> create(
      Provider<UserMomentPromoteHotelViewModelFactory> viewModelFactoryProvider) {
    return new UserMomentPromoteHotelView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserMomentPromoteHotelView instance) {
    // The provider is resolved on every injection, so each view gets whatever it yields at that
    // time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserMomentPromoteHotelView instance,
      UserMomentPromoteHotelViewModelFactory viewModelFactory) {
    // This is a plain assignment with no check, so it overwrites any value already present.
    instance.viewModelFactory = viewModelFactory;
  }
}
