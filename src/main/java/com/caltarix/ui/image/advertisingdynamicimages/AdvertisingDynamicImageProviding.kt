package com.caltarix.ui.image.advertisingdynamicimages

import android.graphics.Bitmap
import com.caltarix.domain.advertisingdynamicimages.AdvertisingDynamicImageSource

/**
 * The remote advertising images that screens show.
 */
interface AdvertisingDynamicImageProviding {
    fun getDynamicImageStatus(source: AdvertisingDynamicImageSource): AdvertisingDynamicImageStatus

    /**
     * The image of [source], or null while it is not available.
     */
    fun getDynamicImage(source: AdvertisingDynamicImageSource): Bitmap?
}
