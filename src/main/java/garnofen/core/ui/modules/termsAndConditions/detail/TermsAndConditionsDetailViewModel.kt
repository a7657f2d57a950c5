package garnofen.core.ui.modules.termsAndConditions.detail

import androidx.lifecycle.ViewModel

import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker

class TermsAndConditionsDetailViewModel(
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Sends a fixed "close" page action. The item title is passed unchanged as the label.
     */
    fun trackItemCloseEvent(title: String) {
        analyticsTracker.actionEvent(
            ActionEvent(
                category = "Page Action",
                label = title,
                action = "close"
            )
        )
    }

}
