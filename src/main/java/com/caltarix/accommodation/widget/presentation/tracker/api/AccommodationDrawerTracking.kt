/*
 * Declares the drawer events a tracker must report: a static banner tap, the V2 drawer's load
 * result, deal and see-more taps, and the error-screen buttons.
 */
package com.caltarix.accommodation.widget.presentation.tracker.api

interface AccommodationDrawerTracking {
    fun trackAccommodationDrawerStaticBannerCtaClick()
    fun trackAccommodationDrawerV2OnLoad(isSuccess: Boolean)
    fun trackAccommodationDrawerV2DealClicked(position: Int)
    fun trackAccommodationDrawerV2CtaClicked()
    fun trackAccommodationDrawerV2ErrorScreenSearchCtaClicked()
    fun trackAccommodationDrawerV2ErrorScreenBackCtaClicked()
}
