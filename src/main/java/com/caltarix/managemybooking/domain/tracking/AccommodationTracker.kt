/*
 * Contract of fire-and-forget analytics callbacks for the accommodation booking screens, covering
 * screen views, loaded options, option clicks, contact flow choices and hotel contact actions. No
 * method returns anything, so callers get no signal that an event was recorded.
 */
package com.caltarix.managemybooking.domain.tracking

import com.caltarix.managemybooking.presentation.contactflow.AccommodationContactFlowOption
import com.caltarix.managemybooking.presentation.model.AccommodationBookingOptionUiModel

interface AccommodationTracker {
    fun trackScreenView()
    fun trackAccommodationBookingOptionsLoaded(options: List<AccommodationBookingOptionUiModel>)
    fun trackAccommodationOptionClicked(optionName: String)
    fun trackAccommodationModifyBookingOptionClicked()
    fun trackAccommodationConfirmationEmailOptionClicked()
    fun trackAccommodationCancelBookingOptionClicked()
    fun trackAccommodationOtherRequestsOptionClicked()
    fun trackAccommodationBillingInformationOptionClicked(optionName: String)
    fun trackContactFlowScreen()
    fun trackContactUsScreen()
    fun trackContactUsChatOption(optionName: String)
    fun trackContactUsBackOption(optionName: String)
    fun trackContactHotelScreen()
    /**
     * Hotel contact events carry the hotel id explicitly, while other events carry only an option
     * name or nothing.
     */
    fun trackContactHotelOption(hotelId: String, optionName: String)
    fun trackContactHotelCallOption(hotelId: String)
    fun trackContactHotelEmailOption(hotelId: String)
    fun trackContactHotelBackOption(hotelId: String)
    fun trackAccommodationContactFlowOptionClicked(option: AccommodationContactFlowOption, label: String)
    /**
     * The booking id is passed once as a property here rather than as a parameter of each event.
     */
    fun setBookingIdProperty(bookingId: String)
}
