/*
 * Shows countries in a RecyclerView and narrows them by a case-insensitive substring match on the
 * name. Until filterCountries is first called, rows come straight from data. After that they come
 * from filteredCountries, because isFiltering is never reset, so an empty filter string shows
 * every country through the filtered copy. Each filter call diffs the rows on screen against the
 * new list and dispatches the changes to this adapter. Binding fills the code and name, shows the
 * code only in phone-code mode, and attaches a click handler that tags the row and passes its
 * country to clickListener.
 */
package garnofen.core.ui.modules.countrysearch.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import garnofen.api.local.Country
import garnofen.core.R

internal class CountrySearchAdapter(
    private val data: List<Country>,
    private val hasPhoneCode: Boolean,
    private val clickListener: (Country) -> Unit
) : RecyclerView.Adapter<CountrySearchAdapter.SearchViewHolder>() {

    /**
     * Result of the latest filter call, read only once isFiltering is true.
     */
    private var filteredCountries = ArrayList<Country>()
    /**
     * Turns true on the first filter call and stays true, which switches every read from data to
     * filteredCountries.
     */
    private var isFiltering = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.ct_search_country_item, parent, false)
        return SearchViewHolder(v)
    }

    /**
     * Example: with data Spain, Sweden, France, the filter "SW" is lowercased to "sw" and keeps
     * only Sweden, and the diff then removes the Spain and France rows.
     */
    fun filterCountries(filterValue: String) {
        val wasFiltering = isFiltering
        isFiltering = true
        val filteredList = ArrayList<Country>()
        data.filter { value -> value.countryName.lowercase().contains(filterValue.lowercase()) }.forEach { country ->
            filteredList.add(country)
        }

        // Filtering keeps the order of data, so move detection is switched off. The diff runs from
        // the rows shown now, which are the last filter's once filtering has started.
        val shown = if (wasFiltering) filteredCountries else data
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(CountryDiffUtilsCallback(shown, filteredList), false)
        diffResult.dispatchUpdatesTo(this)

        filteredCountries = filteredList
    }

    override fun getItemCount(): Int {
        return if (isFiltering) {
            filteredCountries.size
        } else {
            data.size
        }
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val country = if (isFiltering) filteredCountries.get(position) else data[position]
        holder.showCountryCode(hasPhoneCode)
        holder.setCountryCode(country.phoneCode)
        holder.setCountryName(country.countryName)
        holder.onClickListener(country)
    }

    inner class SearchViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws if ct_search_country_item lacks this id.
         */
        private val countryCodeTextView: TextView = view.findViewById<TextView>(R.id.countryCode)!!
        private val countryNameTextView: TextView = view.findViewById<TextView>(R.id.countryName)!!

        fun setCountryCode(phoneCode: String) {
            countryCodeTextView.text = view.context.getString(R.string.country_code, phoneCode)
        }

        /**
         * This only ever sets VISIBLE; when hasPhoneCode is false the view keeps the visibility it
         * already has, and hasPhoneCode is fixed for the adapter's lifetime.
         */
        fun showCountryCode(hasPhoneCode: Boolean) {
            if (hasPhoneCode) {
                countryCodeTextView.visibility = View.VISIBLE
            }
        }

        fun setCountryName(countryName: String) {
            countryNameTextView.text = countryName
        }

        fun onClickListener(country: Country) {
            // Setting the listener on every bind means a recycled row reports the country it shows
            // now, not an earlier one.
            view.setOnClickListener {
                setupAutomationTags(it)
                clickListener(country)
            }
        }

        /**
         * Sets the clicked view's contentDescription at click time, with different text for
         * phone-prefix and plain country selection.
         */
        private fun setupAutomationTags(view: View) {
            if (hasPhoneCode) {
                view.contentDescription = this.view.context.getString(R.string.automation_phone_prefix_selection)
            } else {
                view.contentDescription = this.view.context.getString(R.string.automation_country_selection)
            }
        }
    }
}
