package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import garnofen.core.ui.modules.vehicle.models.RentalInformationData

/**
 * The rental information of the chosen car shown under the details tabs: the tab's heading and its text.
 */
class VehicleDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val heading = TextView(context)
    private val details = TextView(context)

    init {
        orientation = VERTICAL
        addView(heading, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(details, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Tab 0 the fuel policy, 1 the pick-up, 2 the mileage, 3 the insurance cover. */
    fun bind(data: RentalInformationData, tab: Int) {
        val (title, text) = when (tab) {
            0 -> data.fuelPolicyType to data.fuelPolicyDetails
            1 -> data.pickupLocation to data.pickupDetails
            2 -> data.mileageAllowanceType to data.mileageAllowanceDetails
            else -> data.insuranceCoverType to null
        }
        heading.text = title.orEmpty()
        details.text = text.orEmpty()
    }
}
