/*
 * Opens the rental SDK's standalone flow from an activity. setParams must come before navigate.
 * navigate reads the booking id from the params, looks up the stored booking and derives the
 * pickup airport and dates through RentalSdkLaunch.
 */
package com.caltarix.vehiclerental.implementation.sdk

import android.app.Activity
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.deeplinks.CarParams
import com.caltarix.domain.navigation.AutoPage
import garnofen.external.GarnofenSDK
import garnofen.external.model.CTSdkData
import garnofen.external.type.CTSdkEnvironment
import garnofen.external.type.CTSdkFlow
import garnofen.external.type.CTStandaloneNavigation

/**
 * The car rental for a booking: the rental SDK opens on the cars available where and when the trip
 * lands; without a stored booking it opens on its landing page.
 */
class CarsAutoPage(
    private val activity: Activity,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
) : AutoPage<CarParams> {

    /**
     * Null until setParams is called. With null params, navigate still opens the SDK, without an
     * order id, on its landing page.
     */
    private var carParams: CarParams? = null

    override fun getParams(): CarParams? = carParams

    override fun setParams(params: CarParams?) {
        carParams = params
    }

    override fun navigate() {
        val bookingId = carParams?.bookingId
        // Stays null when there is no booking id, no stored booking, or when tripOf finds no first
        // segment or no arrival airport code.
        val trip = bookingId?.let { getStoredBookingInteractor(it) }?.let(RentalSdkLaunch::tripOf)
        val data = CTSdkData.Builder(RentalSdkLaunch.CLIENT_ID).apply {
            bookingId?.let { orderId(it) }
            trip?.let {
                pickupLocationIATA(it.pickupIata)
                pickupDateTime(it.pickup)
                dropOffDateTime(it.dropOff)
            }
        }.build()
        // The availability page needs the pickup place and dates, so it is chosen only when a trip
        // was derived.
        val navigation = if (trip != null) CTStandaloneNavigation.CTNavigateToAvailability else CTStandaloneNavigation.CTNavigateToLanding
        activity.startActivity(
            GarnofenSDK.createIntent(
                activity,
                data,
                RentalSdkLaunch.IMPLEMENTATION_ID,
                CTSdkEnvironment.PRODUCTION,
                CTSdkFlow.Standalone(navigation)
            )
        )
    }
}
