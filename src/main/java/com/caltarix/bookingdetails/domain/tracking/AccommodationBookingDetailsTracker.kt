package com.caltarix.bookingdetails.domain.tracking

/**
 * This lists every analytics event the accommodation booking details screen and its dialogs can
 * send. Each implementation has to handle every method, including the dialog shown, understood and
 * close events.
 */
interface AccommodationBookingDetailsTracker {

    // region Screen
    fun trackAccommodationDetailsScreen()
    // endregion

    // region BackButton
    fun trackBackButtonPressed(bookingId: String, isPastBooking: Boolean)
    // endregion

    // region HelpCenter
    fun trackHelpCenterClicked(bookingId: String, isPastBooking: Boolean)
    // endregion

    // region Best Price Guarantee
    fun trackBestPriceGuaranteeClick()

    fun trackBestPriceGuaranteeDialogUnderstoodClicked()

    fun trackBestPriceGuaranteeDialogCloseClicked()
    // endregion

    // region Sales And Taxes Fee Info
    fun trackFeesInfoButtonClicked()

    fun trackSalesAndTaxesDialogShown()

    fun trackSalesAndTaxesDialogUnderstoodClicked()

    fun trackSalesAndTaxesDialogCloseClicked()
    // endregion

    // region Check In Out Widget
    fun trackOnGetDirectionsPressed(bookingId: String)

    fun trackOnAddToCalendarPressed(bookingId: String)

    fun trackOnCopyAddressPressed(bookingId: String)
    // endregion

    // region Check In Instructions Widget
    fun trackCheckInWidgetReadMoreClicked()

    fun trackCheckInInstructionsDialogShown()

    fun trackCheckInInstructionsDialogUnderstoodClicked()

    fun trackCheckInInstructionsDialogCloseClicked()
    // endregion

    // region Manage My Booking
    fun trackManageMyBookingPressed(bookingId: String)
    // endregion

    // region Modify booking
    fun trackCancellationOptionsPressed(bookingId: String)
    // endregion

    // region Additional Information Widget
    fun trackAdditionInformationWidgetReadMoreClicked()

    fun trackAdditionInformationDialogShown()

    fun trackAdditionInformationDialogUnderstoodClicked()

    fun trackAdditionInformationDialogCloseClicked()
    // endregion

    // region Widget Tracking

    fun trackCheckInWidgetShown()

    fun trackAdditionInformationWidgetShown()
    // endregion

    // region Cancellation Policy dialog
    fun trackCancellationPolicyWidgetReadMoreClicked()

    fun trackCancellationPolicyDialogShown()

    fun trackCancellationPolicyDialogCloseClicked()

    fun trackCancellationPolicyDialogContinueClicked()

    fun trackCancellationPolicyWidgetShown()

    fun trackDpFlightWidgetClicked()

    // endregion
}
