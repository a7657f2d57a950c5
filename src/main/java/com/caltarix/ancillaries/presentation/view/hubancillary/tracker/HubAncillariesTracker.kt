/*
 * Analytics callbacks of the ancillaries hub: the screen loaded with its products, the screen
 * presented, product clicks, and the continue, flight-detail, back and device back buttons.
 */
package com.caltarix.ancillaries.presentation.view.hubancillary.tracker

import com.caltarix.domain.entities.Step

interface HubAncillariesTracker {
    fun onScreenLoaded(products: List<Step>)
    fun onProductClicked(product: List<Step>)
    fun onScreenPresented()
    fun onContinueButtonClicked()
    fun onFlightDetailClicked()
    fun onBackButtonClicked()
    fun onDeviceBackButtonClicked()
}
