/*
 * Connects a cover card to the screen's callbacks: bind() fills the view, routes the select button
 * by cover id, and wires the links to their handlers. The callbacks are nullable, so a tap on an
 * unset one does nothing.
 */
package garnofen.core.ui.modules.insurance.options.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceItemCallbacks

/**
 * Binds a cover card and sends its taps to the callback of its kind of cover.
 */
class InsuranceOptionsViewHolder(
    private val view: InsuranceOptionsItemView,
    private val callbacks: InsuranceItemCallbacks
) : RecyclerView.ViewHolder(view) {

    fun bind(data: InsuranceModelData) {
        view.bind(data)
        // The listener is set on every bind, so a recycled card uses the current data and not the
        // previous item's.
        view.selectButton.setOnClickListener {
            when (data.id) {
                InsuranceModelData.LIMITED_TYPE, InsuranceModelData.NO_COVER_TYPE -> callbacks.onLimitedContinueClick?.invoke()
                InsuranceModelData.ZERO_EXCESS_TYPE -> callbacks.onZeroExcessClick?.invoke()
                else -> callbacks.onPremiumClick?.invoke()
            }
        }
        view.links.primaryLinkClick { callbacks.onMoreInfoClick?.invoke(data.id) }
        // Only the first action that has a link becomes the secondary link; if there is none, the
        // secondary link is not touched here.
        data.actions?.firstOrNull { it.link != null }?.let { action ->
            view.links.showSecondaryLink()
            view.links.secondaryLinkText(action.textId)
            view.links.secondaryCtaClick { callbacks.secondaryLinkClick?.invoke(action.link) }
        }
    }
}
