package com.caltarix.ui.image.advertisingdynamicimages

/**
 * Whether the advertising image of a screen can be shown now.
 */
enum class AdvertisingDynamicImageStatus {
    Available,
    NotAvailable
}
