/*
 * Wraps a QuickFilterItemAdapter as a single row of an outer RecyclerView, placing it in a
 * horizontal, non-reversed inner list. The inner list and its layout manager are created in
 * onCreateViewHolder, and the filter adapter is attached when the row is bound.
 */
package garnofen.core.utils.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtHorizontalBaseRecyclerViewBinding
import garnofen.core.ui.modules.vehicle.list.adapter.QuickFilterItemAdapter

class QuickFilterHorizontalAdapter(private val adapter: QuickFilterItemAdapter) :
    RecyclerView.Adapter<QuickFilterHorizontalAdapter.HorizontalViewHolder>() {

    /**
     * Refers to the inner list of the most recently created holder. It is null until
     * onCreateViewHolder has run at least once.
     */
    var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder {
        val binding = CtHorizontalBaseRecyclerViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        recyclerView = binding.rvBaseHorizontal
        recyclerView?.layoutManager = LinearLayoutManager(
            parent.context,
            RecyclerView.HORIZONTAL,
            false
        )
        return HorizontalViewHolder((binding))
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        holder.bind(adapter)
    }

    /**
     * One row only, so the filters scroll inside the inner list rather than in the outer one.
     */
    override fun getItemCount() = 1

    inner class HorizontalViewHolder(val binding: CtHorizontalBaseRecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(adapter: QuickFilterItemAdapter) {
            binding.rvBaseHorizontal.adapter = adapter
        }
    }
}
