/*
 * Stand-in for the remote advertising images behind AdvertisingDynamicImageProviding, which an ad
 * service supplies: every screen's image is available, a plain grey picture.
 */
package com.caltarix.ui.image.advertisingdynamicimages

import android.graphics.Bitmap
import android.graphics.Color
import com.caltarix.domain.advertisingdynamicimages.AdvertisingDynamicImageSource

class AdvertisingDynamicImageProvidingStandIn : AdvertisingDynamicImageProviding {

    override fun getDynamicImageStatus(source: AdvertisingDynamicImageSource): AdvertisingDynamicImageStatus =
        AdvertisingDynamicImageStatus.Available

    override fun getDynamicImage(source: AdvertisingDynamicImageSource): Bitmap =
        Bitmap.createBitmap(IMAGE_SIZE, IMAGE_SIZE, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    private companion object {
        const val IMAGE_SIZE = 16
    }
}
