/*
 * Lists recent searches under a header, using ListAdapter so that submitted lists are diffed on a
 * background thread. Each entry reports its view type through getType. Type 5 builds a header
 * holder wired to the clear-all callback, and any other type builds an item holder wired to the
 * item click callback. recentSearchDiff decides which rows are kept or rebound when a new list is
 * submitted.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingRecentSearchesHeaderViewBinding
import garnofen.core.databinding.CtLandingRecentSearchesItemViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchHeaderViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchItemViewHolder

internal class RecentSearchAdapter(
    val onItemClick: (RecentSearch) -> Unit,
    val onClearAll: () -> Unit
) : ListAdapter<LandingViewType, RecyclerView.ViewHolder>(recentSearchDiff) {

    // View type 5 is the recent searches header, 6 is a recent search item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 5 yields an item holder, so only types 5 and 6 are expected in the
        // list.
        return if (viewType == 5) {
            LandingRecentSearchHeaderViewHolder(
                CtLandingRecentSearchesHeaderViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClearAll
            )
        } else {
            LandingRecentSearchItemViewHolder(
                CtLandingRecentSearchesItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Types other than 5 and 6 are left unbound; the casts rely on onCreateViewHolder having
        // built the matching holder for the same type.
        when (getItemViewType(position)) {
            5 -> (holder as LandingRecentSearchHeaderViewHolder).bind()
            6 -> (holder as LandingRecentSearchItemViewHolder).bind(
                getItem(position) as LandingRecentSearchUiData
            )
        }
    }

    override fun getItemViewType(position: Int) = getItem(position).getType()
}

internal val recentSearchDiff = object : DiffUtil.ItemCallback<LandingViewType>() {

    // Identity is only the view type, so any two search entries count as the same row and DiffUtil
    // then decides by content whether to rebind it.
    override fun areItemsTheSame(oldItem: LandingViewType, newItem: LandingViewType): Boolean =
        oldItem.getType() == newItem.getType()

    // Entries match only when both are searches with equal createDate; the header always compares
    // unequal, so it is rebound on every diff that keeps it.
    override fun areContentsTheSame(oldItem: LandingViewType, newItem: LandingViewType): Boolean =
        if (oldItem is LandingRecentSearchUiData && newItem is LandingRecentSearchUiData) {
            oldItem.recentSearch.createDate == newItem.recentSearch.createDate
        } else {
            false
        }

    // Returning null means changed rows get a full rebind with no partial payload.
    override fun getChangePayload(oldItem: LandingViewType, newItem: LandingViewType): Any? = null
}
