/*
 * Returns a fixed drawable of this module for each icon. The ids are compile-time constants, so no
 * context or lookup is needed.
 */
package com.caltarix.fasttrack.timeline.presentation.resources

import com.caltarix.fasttrack.R

class FastTrackWidgetResourceRepositoryImpl : FastTrackWidgetResourceRepository {
    override fun getFastTrackPurchaseWidgetIcon() = R.drawable.ic_fast_track_purchase
    override fun getFastTrackPurchasedWidgetIcon() = R.drawable.ic_fast_track_purchased
    override fun getAirportIcon() = R.drawable.ic_takeoff
}
