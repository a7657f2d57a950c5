package garnofen.core.ui.modules.absSearch

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Search rows are the same row, and unchanged, when they are equal.
 */
internal class SearchDiffUtil<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
}
