package com.caltarix.presentation.bookingflow

/**
 * Resource values (colours as ints) of the Prime parts of the booking funnel.
 */
interface PrimeFunnelResourcesProvider {
    fun getMembershipPerksNotAppliedTextColor(): Int
}
