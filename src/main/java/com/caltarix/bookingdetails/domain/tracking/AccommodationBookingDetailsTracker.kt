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
    fun trackBackButtonPressed(source: String, isFromDialog: Boolean)
    // endregion

    // region HelpCenter
    fun trackHelpCenterClicked(source: String, isFromDialog: Boolean)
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
    fun trackOnGetDirectionsPressed(source: String)

    fun trackOnAddToCalendarPressed(source: String)

    fun trackOnCopyAddressPressed(source: String)
    // endregion

    // region Check In Instructions Widget
    fun trackCheckInWidgetReadMoreClicked()

    fun trackCheckInInstructionsDialogShown()

    fun trackCheckInInstructionsDialogUnderstoodClicked()

    fun trackCheckInInstructionsDialogCloseClicked()
    // endregion

    // region Manage My Booking
    fun trackManageMyBookingPressed(source: String)
    // endregion

    // region Modify booking
    fun trackCancellationOptionsPressed(source: String)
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
