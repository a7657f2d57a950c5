/*
 * Fills the landing page header with the title and search texts looked up through languages. It
 * also makes the search text a tap target that runs the given callback.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingHeaderViewBinding
import garnofen.core.utils.Languages

internal class LandingHeaderViewHolder(
    private val binding: CtLandingHeaderViewBinding,
    private val languages: Languages
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        callback: () -> Unit
    ) {
        binding.run {
            txtLandingTitle.text = languages[R.string.landing_page_title]
            txtLandingSearch.text = languages[R.string.landing_page_search]
            txtLandingSearch.setOnClickListener {
                callback.invoke()
            }
        }
    }
}
