/*
 * Supplies the drawable resource ids the card uses: the purchase icon, the purchased icon and the
 * airport icon.
 */
package com.caltarix.fasttrack.timeline.presentation.resources

import androidx.annotation.DrawableRes

interface FastTrackWidgetResourceRepository {
    @DrawableRes
    fun getFastTrackPurchaseWidgetIcon(): Int

    @DrawableRes
    fun getFastTrackPurchasedWidgetIcon(): Int

    @DrawableRes
    fun getAirportIcon(): Int
}
