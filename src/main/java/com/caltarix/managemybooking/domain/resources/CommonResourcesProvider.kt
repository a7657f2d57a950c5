package com.caltarix.managemybooking.domain.resources

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * Colours and backgrounds of the booking-support area, by Prime status.
 */
interface CommonResourcesProvider {
    @AttrRes
    fun getToolbarBgColorAttr(isPrime: Boolean): Int

    @DrawableRes
    fun getBsaHeaderBg(isPrime: Boolean): Int
}
