/*
 * Turns the singleton-level hotels page recipe into a page bound to the current Activity, then
 * builds the user-moment hotel call to action on top of that page. The recipe arrives as a
 * Function1 under HOTELS_PAGE and leaves as an AutoPage<String> under the same name, which Dagger
 * keeps apart because the types differ.
 */
package com.caltarix.app.android.lib;

import android.app.Activity;

import com.caltarix.accommodation.widget.di.AccommodationModuleActivityHiltBinds;
import com.caltarix.accommodation.widget.domain.usermoment.cta.UserMomentHotelCTA;
import com.caltarix.accommodation.widget.domain.usermoment.cta.UserMomentHotelCTA_Factory;
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.navigation.AutoPage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import kotlin.jvm.functions.Function1;

import static com.caltarix.domain.navigation.PageKeysKt.HOTELS_PAGE;

/**
 * The accommodation bindings that need the screen: the hotels page of the activity, and the
 * user-moment hotel call to action that opens it.
 */
@Module(includes = AccommodationModuleActivityHiltBinds.class)
public final class AccommodationActivityRootModule {
  /**
   * Never instantiated: Dagger calls the static providers directly.
   */
  private AccommodationActivityRootModule() {
  }

  @Provides
  @Named(HOTELS_PAGE)
  static AutoPage<String> hotelsPage(Activity activity,
      @Named(HOTELS_PAGE) Function1<Activity, AutoPage<String>> hotelsPage) {
    // The provider is unscoped, so each injection of the page calls the recipe again and builds a
    // fresh page for this Activity.
    return hotelsPage.invoke(activity);
  }

  @Provides
  static UserMomentHotelCTA userMomentHotelCTA(GetStoredBookingInteractor getStoredBookingInteractor,
      AccommodationFunnelUrlBuilder hotelsUrlBuilder, @Named(HOTELS_PAGE) AutoPage<String> hotelsPage) {
    return UserMomentHotelCTA_Factory.newInstance(getStoredBookingInteractor, hotelsUrlBuilder, hotelsPage);
  }
}
