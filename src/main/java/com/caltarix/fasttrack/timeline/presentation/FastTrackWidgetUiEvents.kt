/*
 * Turns widget events into screens. ShowPurchasePopup goes to the purchase dialog with its title
 * and offers. ShowMoreInfo goes to the bottom sheet through the fragment's child fragment manager.
 */
package com.caltarix.fasttrack.timeline.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.caltarix.fasttrack.view.FastTrackMoreInfoModal
import com.caltarix.fasttrack.view.popup.FastTrackPurchasePopupImpl
import kotlinx.coroutines.flow.Flow

/**
 * Shows the popup or the more-info sheet for each event, while the owner is started.
 */
suspend fun Flow<FastTrackWidgetUiEvent>.handleUiEvents(
    lifecycleOwner: LifecycleOwner,
    fragment: Fragment,
    purchasePopup: FastTrackPurchasePopupImpl,
    moreInfoModal: FastTrackMoreInfoModal
) {
    // repeatOnLifecycle cancels the collection when the owner falls below STARTED and starts a
    // fresh one when it returns. It suspends until the owner is destroyed, so the calling
    // coroutine does not move past this call before then.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // While the owner is stopped, this collector sees no events. Whether events sent in that
        // time are kept or lost depends on the flow passed in.
        collect { event ->
            when (event) {
                is FastTrackWidgetUiEvent.ShowPurchasePopup -> purchasePopup.show(event.title, event.offers)
                is FastTrackWidgetUiEvent.ShowMoreInfo ->
                    moreInfoModal.show(fragment.childFragmentManager, event.title, event.purchased)
            }
        }
    }
}
