package garnofen.core.ui.modules.locations.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the location search was opened: for the pick-up or the drop-off, from the search form in edit
 * mode, from the splash flow (which goes on to the search form), and whether the other end is reset to
 * the chosen place too.
 */
@Parcelize
data class LocationsConfigData(
    val isPickUp: Boolean,
    val isEditSearchMode: Boolean,
    val isSplashFlow: Boolean,
    val resetInfo: Boolean
) : Parcelable
