/*
 * Builds one cover card in code as a vertical LinearLayout and fills it from an
 * InsuranceModelData. The child views are public so the view holder can attach click handlers
 * after bind(). bind() can run many times on one card as RecyclerView recycles it.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import garnofen.core.R
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceBundleView
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceLinksView

/**
 * One cover card: its title and description, its contents, its price, the button that picks it and
 * the "more info" link.
 */
class InsuranceOptionsItemView(context: Context) : LinearLayout(context) {

    /**
     * Bold is applied on top of the TextView's default typeface.
     */
    val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    val description = TextView(context)
    val bundle = InsuranceBundleView(context)
    val price = TextView(context)
    val selectButton = MaterialButton(context)
    val links = InsuranceLinksView(context)

    init {
        orientation = VERTICAL
        // Uses RecyclerView.LayoutParams because the card is an item root: it takes the full
        // width, and its height follows its content.
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.medium_spacing)
        setPadding(padding, padding, padding, padding)
        // The order of this list is the top-to-bottom order on screen.
        listOf(title, description, bundle, price, selectButton, links).forEach { addView(it) }
    }

    fun bind(data: InsuranceModelData) {
        // Missing details or a missing string id leave an empty title, so no stale text remains
        // from a previous binding.
        title.text = data.details?.titleId?.let { context.getString(it) }.orEmpty()
        description.text = data.details?.descriptionTitleId?.let { context.getString(it) }.orEmpty()
        val items = data.bundleItems.orEmpty()
        // Any id not listed here is drawn as a premium bundle.
        when (data.id) {
            InsuranceModelData.LIMITED_TYPE -> bundle.showLimitedCoverBundle(items)
            InsuranceModelData.ZERO_EXCESS_TYPE -> bundle.showZeroExcessBundle(items)
            InsuranceModelData.NO_COVER_TYPE -> bundle.showNoCover(items)
            else -> bundle.showPremiumCoverBundle(items)
        }
        price.text = data.insuranceAmount?.localisedAmount.orEmpty()
        selectButton.setText(
            when (data.id) {
                // Limited and no-cover cards offer to continue without cover; every other card
                // offers to select it.
                InsuranceModelData.LIMITED_TYPE, InsuranceModelData.NO_COVER_TYPE -> R.string.insurance_continue_without
                else -> R.string.insurance_select
            }
        )
        links.showPrimaryLink()
        links.primaryLinkText(R.string.insurance_more_info)
    }
}
