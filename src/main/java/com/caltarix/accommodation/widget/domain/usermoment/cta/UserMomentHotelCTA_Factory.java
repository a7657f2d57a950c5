/*
 * Creates UserMomentHotelCTA instances under Dagger's Factory contract from a
 * GetStoredBookingInteractor, an AccommodationFunnelUrlBuilder and an AutoPage of String. The
 * constructor and create just record the three providers. get resolves them in the same order as
 * the constructor parameters and forwards them to newInstance, the only place the CTA's
 * constructor is called.
 */
package com.caltarix.accommodation.widget.domain.usermoment.cta;

import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.navigation.AutoPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMomentHotelCTA_Factory implements Factory<UserMomentHotelCTA> {
  private final Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider;

  /**
   * Named as a repository provider but typed as an AccommodationFunnelUrlBuilder provider; its
   * value is the CTA's second argument.
   */
  private final Provider<AccommodationFunnelUrlBuilder> accommodationUrlRepositoryProvider;

  /**
   * The AutoPage is parameterised with String and is passed as the third constructor argument.
   */
  private final Provider<AutoPage<String>> hotelsAutoPageProvider;

  public UserMomentHotelCTA_Factory(
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<AccommodationFunnelUrlBuilder> accommodationUrlRepositoryProvider,
      Provider<AutoPage<String>> hotelsAutoPageProvider) {
    this.getStoredBookingInteractorProvider = getStoredBookingInteractorProvider;
    this.accommodationUrlRepositoryProvider = accommodationUrlRepositoryProvider;
    this.hotelsAutoPageProvider = hotelsAutoPageProvider;
  }

  @Override
  public UserMomentHotelCTA get() {
    // Resolves the booking interactor, the URL builder and the auto page in that order, and
    // returns a new CTA on every call.
    return newInstance(getStoredBookingInteractorProvider.get(), accommodationUrlRepositoryProvider.get(), hotelsAutoPageProvider.get());
  }

  public static UserMomentHotelCTA_Factory create(
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<AccommodationFunnelUrlBuilder> accommodationUrlRepositoryProvider,
      Provider<AutoPage<String>> hotelsAutoPageProvider) {
    return new UserMomentHotelCTA_Factory(getStoredBookingInteractorProvider, accommodationUrlRepositoryProvider, hotelsAutoPageProvider);
  }

  /**
   * Parameter order matches the constructor, so get and any direct caller must pass values in this
   * order.
   */
  public static UserMomentHotelCTA newInstance(GetStoredBookingInteractor getStoredBookingInteractor,
      AccommodationFunnelUrlBuilder accommodationUrlRepository, AutoPage<String> hotelsAutoPage) {
    return new UserMomentHotelCTA(getStoredBookingInteractor, accommodationUrlRepository, hotelsAutoPage);
  }
}
