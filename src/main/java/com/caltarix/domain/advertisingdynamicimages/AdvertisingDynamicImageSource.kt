package com.caltarix.domain.advertisingdynamicimages

/**
 * The screen a remote advertising image is shown on.
 */
enum class AdvertisingDynamicImageSource {
    Home,
    PrimeHotelsAwareness
}
