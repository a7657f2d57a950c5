/*
 * Always one row, the landing header, whose holder gets the translations when it is created and
 * the search click callback when it is bound.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingHeaderViewBinding
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingHeaderViewHolder
import garnofen.core.utils.Languages

/**
 * The landing page's title and its search button.
 */
internal class LandingHeaderAdapter(
    private val languages: Languages,
    private val onSearchClick: () -> Unit
) : RecyclerView.Adapter<LandingHeaderViewHolder>() {

    /**
     * The count never changes, so this section never adds or removes rows.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LandingHeaderViewHolder(CtLandingHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), languages)

    /**
     * Binding only passes the callback; no data changes between binds.
     */
    override fun onBindViewHolder(holder: LandingHeaderViewHolder, position: Int) = holder.bind(onSearchClick)
}
