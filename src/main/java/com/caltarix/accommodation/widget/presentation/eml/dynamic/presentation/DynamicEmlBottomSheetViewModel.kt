/*
 * Keeps the sheet's image in a flow that starts as null and is filled only when retrieveImage is
 * called, and reads the button text from localizables. It forwards each user action to
 * HomeHotelEmlTracking. Image, button and background taps all send the same main-click event and
 * differ only by their label; closing the sheet has its own event.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelEmlTracking
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelEmlTrackingKeys
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.advertisingdynamicimages.AdvertisingDynamicImageSource
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home hotel bottom sheet: its remote image, its button text and its tracking.
 */
class DynamicEmlBottomSheetViewModel(
    private val imageProviding: AdvertisingDynamicImageProviding,
    private val localizables: GetLocalizablesInterface,
    private val tracking: HomeHotelEmlTracking
) : ViewModel() {

    /**
     * Stays null until retrieveImage runs, and stays null if the provider returns no bitmap.
     */
    private val image = MutableStateFlow<Bitmap?>(null)

    /**
     * Exposed as a read-only Flow. Collectors get null first, then each bitmap set later.
     */
    fun getUiState(): Flow<Bitmap?> = image

    fun retrieveCta(): String = localizables.getString(HOME_EMERGING_LAYER_HOTEL_CTA)

    /**
     * The provider is called synchronously on the caller's thread with the Home source, and its
     * result replaces the current value.
     */
    fun retrieveImage() {
        image.value = imageProviding.getDynamicImage(AdvertisingDynamicImageSource.Home)
    }

    fun trackOnLoad() = tracking.trackHotelEmlOnLoad()

    /**
     * The three main-click labels let tracking tell apart where on the sheet the user tapped.
     */
    fun trackImageClicked() = tracking.trackHotelEmlOnMainClick(HomeHotelEmlTrackingKeys.LABEL_CONTENT_ACCOMMODATION_IMAGE)

    fun trackMainButtonClicked() = tracking.trackHotelEmlOnMainClick(HomeHotelEmlTrackingKeys.LABEL_CONTENT_ACCOMMODATION_BUTTON)

    fun trackBackgroundClicked() = tracking.trackHotelEmlOnMainClick(HomeHotelEmlTrackingKeys.LABEL_CONTENT_ACCOMMODATION_BACKGROUND)

    fun trackCloseButtonClicked() = tracking.trackHotelEmlOnCloseClick()
}
