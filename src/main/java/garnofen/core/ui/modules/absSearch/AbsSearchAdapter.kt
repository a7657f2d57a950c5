/*
 * Inflates the search item layout for each new view holder and leaves holder creation and binding
 * to subclasses, with list diffing supplied by SearchDiffUtil; RecyclerView creates a holder from
 * the inflated root, then binds it to the item at its position.
 */
package garnofen.core.ui.modules.absSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtSearchViewItemBinding

/**
 * Base adapter for search view result lists; subclasses create and bind the view holders.
 */
internal abstract class AbsSearchAdapter<T> : ListAdapter<T, RecyclerView.ViewHolder>(SearchDiffUtil()) {

    /**
     * Reassigned on each inflation, so it only refers to the most recently created row.
     */
    lateinit var binding: CtSearchViewItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = CtSearchViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return createViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder, getItem(position))
    }

    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T)
}
