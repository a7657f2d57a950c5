/*
 * DiffUtil callback over two country lists that treats rows as the same item when their country
 * names match, and as unchanged only when the two Country values are equal, so a renamed country
 * counts as a removal plus an insertion.
 */
package garnofen.core.ui.modules.countrysearch.view.adapter

import androidx.recyclerview.widget.DiffUtil

import garnofen.api.local.Country

internal class CountryDiffUtilsCallback(private val oldList: List<Country>, private val newList: List<Country>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].countryName == newList[newItemPosition].countryName
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
