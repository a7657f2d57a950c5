/*
 * Row views for the explained page's content list, built in code rather than inflated. Each sets
 * row-wide RecyclerView layout params in its init block. Its bind copies one UI data item onto it,
 * so the list can recycle a view and rebind it to other items.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedBulletPointUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphWarningUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedTitleUiData

/** A section title of the explained page. */
internal class InsuranceExplainedTitleView(context: Context) : TextView(context) {
    init {
        // Without these params the layout manager would give the row its default wrap-content
        // size; matching the parent lets long text wrap across the full row width.
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // Passing the current typeface keeps its family and only adds bold.
        setTypeface(typeface, Typeface.BOLD)
    }

    fun bind(uiData: InsuranceExplainedTitleUiData) {
        text = uiData.title
    }
}

/** A plain paragraph of the explained page. */
internal class InsuranceExplainedParagraphView(context: Context) : TextView(context) {
    init {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    fun bind(uiData: InsuranceExplainedParagraphUiData) {
        text = uiData.paragraph
    }
}

/** A warning paragraph, with the warning icon before it. */
internal class InsuranceExplainedParagraphWarningView(context: Context) : TextView(context) {
    init {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // Placing the icon at the relative start puts it before the text in either reading
        // direction; the zeros leave the other three sides empty.
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ct_ic_status_warning, 0, 0, 0)
    }

    fun bind(uiData: InsuranceExplainedParagraphWarningUiData) {
        text = uiData.paragraph
    }
}

/** A titled list of points. */
internal class InsuranceExplainedBulletPointsView(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    fun bind(uiData: InsuranceExplainedBulletPointUiData) {
        // A recycled view still holds the lines of the item it showed before, so without this
        // clear they would pile up on each rebind. A title with two points leaves three children;
        // a title with no points leaves the title alone.
        removeAllViews()
        addView(TextView(context).apply {
            text = uiData.title
            setTypeface(typeface, Typeface.BOLD)
        })
        uiData.points.forEach { point -> addView(TextView(context).apply { text = "\u2022 $point" }) }
    }
}
