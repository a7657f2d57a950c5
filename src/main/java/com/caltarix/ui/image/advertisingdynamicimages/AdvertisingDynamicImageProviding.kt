package com.caltarix.ui.image.advertisingdynamicimages

import com.caltarix.domain.advertisingdynamicimages.AdvertisingDynamicImageSource

/**
 * The remote advertising images that screens show.
 */
interface AdvertisingDynamicImageProviding {
    fun getDynamicImageStatus(source: AdvertisingDynamicImageSource): AdvertisingDynamicImageStatus
}
