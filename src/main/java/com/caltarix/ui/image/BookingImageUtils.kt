package com.caltarix.ui.image

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import com.caltarix.presentation.common.model.ImageBooking
import com.caltarix.ui.R

object BookingImageUtils {

    /**
     * Shows the destination picture of [booking] in [imageView], a neutral picture while it loads or
     * when there is none. With [greyOut], past and failed bookings are drawn without colour.
     */
    @JvmStatic
    fun loadBookingImage(
        context: Context,
        imageLoader: CaltarixImageLoader<ImageView>,
        imageView: ImageView,
        booking: ImageBooking,
        greyOut: Boolean
    ) {
        if (greyOut && (booking.isPastBooking || booking.isFailedBooking)) {
            imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        } else if (greyOut) {
            imageView.clearColorFilter()
        }
        val url = booking.imageUrl
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(context.getDrawable(R.drawable.core_ui_booking_image_placeholder))
        } else {
            imageLoader.load(imageView, url, R.drawable.core_ui_booking_image_placeholder)
        }
    }
}
