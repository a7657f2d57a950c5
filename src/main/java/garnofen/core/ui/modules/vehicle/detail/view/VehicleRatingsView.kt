/*
 * A single horizontal row pairing a rating's label with its score. The two TextViews are created
 * in code and filled by bind.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating

/** One row of the supplier's ratings: what is rated, and its score. */
class VehicleRatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context)
    private val score = TextView(context)

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The label's zero width with weight 1 lets it take the space the score leaves, keeping
        // the score at the row's end.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(score, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(rating: VehicleRating) {
        // The label text is resolved from its string resource each time a row is bound.
        label.text = context.getString(rating.labelId)
        score.text = rating.score
    }
}
