/*
 * Shows one USP block, in the style set by the display type given at construction.
 * USPViewHolderHelper creates the holder for that type, and bind casts it by the same type.
 * updateUIBasedOnRecentSearch stores whether the top corners are removed and redraws the block.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingUSPCheckViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingUSPDefaultViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.USPViewHolderHelper
import garnofen.core.utils.Languages
import garnofen.external.type.CTUSPDisplayType

internal class USPAdapter(
    private val uspDisplayType: CTUSPDisplayType,
    private val languages: Languages
) : CTUspAdapter() {
    /**
     * Starts false and is read on every bind, so it only changes through
     * updateUIBasedOnRecentSearch.
     */
    private var removeTopCorners: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return USPViewHolderHelper.create(parent.context, parent, uspDisplayType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches the holder that USPViewHolderHelper created for this display type;
        // DEFAULT_STYLE uses the default holder and every other type uses the check holder.
        if (uspDisplayType == CTUSPDisplayType.DEFAULT_STYLE) {
            (holder as LandingUSPDefaultViewHolder).bind(removeTopCorners, languages)
        } else {
            (holder as LandingUSPCheckViewHolder).bind(removeTopCorners, languages)
        }
    }
    override fun getItemCount() = 1

    /**
     * The flag goes through the next bind; notifyDataSetChanged forces that bind for the single
     * item.
     */
    override fun updateUIBasedOnRecentSearch(removeTopCorners: Boolean) {
        this.removeTopCorners = removeTopCorners
        notifyDataSetChanged()
    }
}
