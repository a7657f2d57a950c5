package com.caltarix.app.android.lib;

import android.app.Activity;
import android.util.Log;

import com.caltarix.bookingdetails.api.domain.AccommodationBookingDetailsPageModel;
import com.caltarix.chatbot.api.ui.widget.ChatBotFloatingButtonFactory;
import com.caltarix.chatbot.api.ui.widget.ChatBotFloatingButtonFactoryImpl;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.checkin.CheckInPrimeAcquisitionNagTouchPointType;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The trip details screen's pages, opened from its activity: the flight details screen and the
 * chatbot's button (the booking-support area's page is MiscBookingSupportRootModule's). The check-in
 * and product-nag pages and the hotel booking details are other areas' screens that are not in the
 * app; until they are, the request is logged and nothing opens.
 */
@Module
public final class TripDetailsActivityRootModule {
  private TripDetailsActivityRootModule() {
  }

  @Provides
  static Page<FlightDetailsPageModel> flightDetailsPage(Activity activity,
      Function1<Activity, Page<FlightDetailsPageModel>> flightDetailsPage) {
    return flightDetailsPage.invoke(activity);
  }

  @Provides
  static ChatBotFloatingButtonFactory chatBotFloatingButtonFactory(Activity activity,
      GetStoredBookingInteractor storedBookings) {
    return new ChatBotFloatingButtonFactoryImpl(activity, storedBookings);
  }

  @Provides
  static Function3<Booking, String, CheckInPrimeAcquisitionNagTouchPointType, AutoPage<String>> productNagsOrCheckInPage() {
    return (booking, checkInUrl, touchPoint) ->
        new LoggedAutoPage("check-in " + booking.getIdentifier() + " " + touchPoint, checkInUrl);
  }

  @Provides
  static Page<AccommodationBookingDetailsPageModel> accommodationBookingDetailsPage() {
    return model -> Log.i("Pages", "hotel booking details " + model);
  }
}
