/*
 * Hilt_UserMomentPromoteHotelView casts its component to this type to inject itself.
 */
package com.caltarix.accommodation.widget.presentation.usermoment;

public interface UserMomentPromoteHotelView_GeneratedInjector {
  void injectUserMomentPromoteHotelView(UserMomentPromoteHotelView userMomentPromoteHotelView);
}
