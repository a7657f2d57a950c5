/*
 * A vertical block: a title with the supplier name and overall score, above a list with one row
 * per rating. bind sets the visibility, the title and a new adapter each time it is called.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleRatingsAdapter

/**
 * The chosen car supplier's customer rating: the overall score and one row per rated part. Hidden when
 * the supplier has no rating.
 */
class VehicleSupplierRatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val title = TextView(context)
    /**
     * The layout manager is set when the list is created, because a RecyclerView lays out no rows
     * without one.
     */
    private val ratingsList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    init {
        orientation = VERTICAL
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(ratingsList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(supplierName: String, overall: String?, ratings: List<VehicleRating>) {
        // The block hides only when there is neither an overall score nor any part rating. Either
        // one alone keeps it shown.
        isVisible = overall != null || ratings.isNotEmpty()
        // ${x} in the title becomes the supplier name and ${y} the overall score. With no overall
        // score, ${y} becomes empty.
        title.text = context.getString(R.string.vehicle_rating_title).replace("\${x}", supplierName).replace("\${y}", overall.orEmpty())
        // A new adapter replaces the old one on each bind, so rebinding after the eco swap shows
        // only the new supplier's rows.
        ratingsList.adapter = VehicleRatingsAdapter(ratings)
    }
}
