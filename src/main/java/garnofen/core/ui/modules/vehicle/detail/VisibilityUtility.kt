package garnofen.core.ui.modules.vehicle.detail

import android.view.View

/**
 * Shows a screen's view while the screen is the one the user sees, and hides it otherwise.
 */
class VisibilityUtility(private val view: View) {

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        view.visibility = if (isVisibleToUser) View.VISIBLE else View.GONE
    }
}
