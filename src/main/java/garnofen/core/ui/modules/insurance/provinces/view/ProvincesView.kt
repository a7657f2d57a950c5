/*
 * Shows the province picker: a toolbar whose search field starts expanded, an optional disclaimer
 * and a divided list fed through ProvincesAdapter. Call bind first, then push items with
 * submitList, read typed text from searchQueryFlow and take a String per item click through
 * onProvinceItemClick. Collapsing the search field is reported to the caller as a close.
 */
package garnofen.core.ui.modules.insurance.provinces.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import garnofen.core.R
import garnofen.core.databinding.CtResidencySelectorViewBinding
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.provinces.view.adapter.ProvincesAdapter
import garnofen.core.utils.queryTextChangeStateFlow
import kotlinx.coroutines.flow.Flow

internal class ProvincesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: CtResidencySelectorViewBinding =
        CtResidencySelectorViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val provincesAdapter = ProvincesAdapter()

    /**
     * Each call adds another divider decoration and inflates the search menu again, and it must
     * run before searchQueryFlow, which needs the inflated menu.
     */
    fun bind(onCloseClick: () -> Unit, showDisclaimer: Boolean) {
        binding.residencyRecyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = provincesAdapter
        }
        initSearchView(onCloseClick, showDisclaimer)
    }

    fun submitList(list: List<SearchListItem.ResidencyUiData>) {
        provincesAdapter.submitList(list)
    }

    private fun initSearchView(onCloseClick: () -> Unit, showDisclaimer: Boolean) {
        binding.provinceSearchToolbar.also { searchToolBar ->
            searchToolBar.inflateMenu(R.menu.search)
            // The disclaimer is set both ways, so its layout default does not matter.
            if (showDisclaimer) {
                binding.disclaimerText.isVisible = true
            } else {
                binding.disclaimerText.isGone = true
            }
            val searchItem = searchToolBar.menu.findItem(R.id.searchAction)
            val searchView = searchItem.actionView as SearchView
            searchView.queryHint = context.getString(R.string.search_title)
            // Expanding gives the search field focus; clearing it afterwards leaves the field open
            // but unfocused.
            searchItem.expandActionView()
            searchView.clearFocus()
            // Set after the first expand, so only later expands and collapses reach it; collapse
            // returns true to allow it and calls onCloseClick, so leaving search closes the
            // screen.
            searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean = false

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    onCloseClick.invoke()
                    return true
                }
            })
        }
    }

    fun searchQueryFlow(): Flow<String> =
        queryTextChangeStateFlow(binding.provinceSearchToolbar.menu.findItem(R.id.searchAction).actionView as SearchView)

    fun onProvinceItemClick(onProvinceClick: (String) -> Unit) {
        // Replaces any click handler set earlier.
        provincesAdapter.onProvinceItemClick = onProvinceClick
    }
}
