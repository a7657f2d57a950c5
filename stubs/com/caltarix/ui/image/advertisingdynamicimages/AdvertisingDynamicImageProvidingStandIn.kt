/*
 * Stand-in for the remote advertising images behind AdvertisingDynamicImageProviding, which an ad
 * service supplies: every screen's image is available, a plain grey picture, unless a test makes
 * them unavailable (unavailableForTests).
 */
package com.caltarix.ui.image.advertisingdynamicimages

import android.graphics.Bitmap
import android.graphics.Color
import com.caltarix.domain.advertisingdynamicimages.AdvertisingDynamicImageSource

class AdvertisingDynamicImageProvidingStandIn : AdvertisingDynamicImageProviding {

    override fun getDynamicImageStatus(source: AdvertisingDynamicImageSource): AdvertisingDynamicImageStatus =
        if (unavailableForTests) AdvertisingDynamicImageStatus.NotAvailable else AdvertisingDynamicImageStatus.Available

    override fun getDynamicImage(source: AdvertisingDynamicImageSource): Bitmap? =
        if (unavailableForTests) null
        else Bitmap.createBitmap(IMAGE_SIZE, IMAGE_SIZE, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    companion object {
        private const val IMAGE_SIZE = 16

        @JvmStatic
        @Volatile
        var unavailableForTests = false
    }
}
