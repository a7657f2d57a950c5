package com.caltarix.fasttrack.timeline.presentation

sealed class FastTrackWidgetUiEvent {
    /**
     * The offers still to buy, one line each.
     */
    data class ShowPurchasePopup(val title: String, val offers: List<String>) : FastTrackWidgetUiEvent()

    /**
     * The fast tracks already bought, one line each.
     */
    data class ShowMoreInfo(val title: String, val purchased: List<String>) : FastTrackWidgetUiEvent()
}
