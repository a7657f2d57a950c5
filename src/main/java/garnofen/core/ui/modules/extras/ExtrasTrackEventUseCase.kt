/*
 * Turns extras-screen actions into analytics calls. Adding or removing an extra sends a
 * self-describing event built from the Extra, under whatever schema the caller passes. Clear-all,
 * cancel and show-list each send a fixed Page Action event under Add Extras, which differ only in
 * label and optional property.
 */
package garnofen.core.ui.modules.extras

import garnofen.core.data.internal.Extra

import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import com.garnofen.analytics_tracker.tracker.SelfDescribingEvent

class ExtrasTrackEventUseCase(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Price and quantity go out as their toString text, and the product category is always extras.
     */
    fun trackAddRemoveEvent(extra: Extra, schema: String) {
        val event = SelfDescribingEvent(
            schema = schema,
            id = extra.code,
            productName = extra.description,
            productCategory = "extras",
            price = extra.price.toString(),
            quantity = extra.quantity.toString(),
            currency = extra.currency)
        analyticsTracker.selfDescribingEvent(event)
    }

    fun clearAllEvent() {
        val event = ActionEvent(category = "Page Action", action = "Add Extras", label = "Clear All")
        analyticsTracker.actionEvent(event)
    }

    fun onCancelEvent() {
        val event = ActionEvent(category = "Page Action", action = "Add Extras", label = "X")
        analyticsTracker.actionEvent(event)
    }

    fun showListEvent() {
        val event = ActionEvent(category = "Page Action", action = "Add Extras", label = "selected", property = "Show list")
        analyticsTracker.actionEvent(event)
    }
}
