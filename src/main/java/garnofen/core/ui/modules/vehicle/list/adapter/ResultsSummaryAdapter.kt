/*
 * Shows one summary row with the car count and the chosen sort order, or no row at all while the
 * count is zero or less. updateSummary swaps the shared summaryItem and redraws the whole list.
 * The inner holder reads summaryItem at bind time, so the row always reflects the latest update.
 * Tapping the row calls onOmniBusClick only when the info icon is shown for the recommended sort.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtVehicleCountSortSummaryBinding
import garnofen.core.ui.modules.vehicle.list.model.ResultSummaryUIData
import garnofen.core.utils.Languages
import garnofen.core.utils.escapeHtmlTagsAndReplace

class ResultsSummaryAdapter(
    private val languages: Languages,
    private val onOmniBusClick: () -> Unit
) :
    RecyclerView.Adapter<ResultsSummaryAdapter.ResultsSummaryViewHolder>() {

    /**
     * Starts with a count of 0, so no row is shown until updateSummary supplies a positive count.
     */
    private var summaryItem: ResultSummaryUIData = ResultSummaryUIData(
        sortType = "RECOMMENDED",
        quantityCars = 0,
        showInfoIcon = false
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultsSummaryViewHolder {
        val binding = CtVehicleCountSortSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultsSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultsSummaryViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * For example, quantityCars 12 gives one row, while 0 or -3 gives none.
     */
    override fun getItemCount() = if (summaryItem.quantityCars <= 0) 0 else 1

    @SuppressLint("NotifyDataSetChanged")
    fun updateSummary(summaryItem: ResultSummaryUIData) {
        this.summaryItem = summaryItem
        // A full refresh covers every case: the row appearing, the row disappearing, or its text
        // changing, since the count moves between 0 and 1.
        notifyDataSetChanged()
    }

    inner class ResultsSummaryViewHolder(private val binding: CtVehicleCountSortSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {

            val summaryLayout = binding.root.context.resources
            // This tag pair goes to escapeHtmlTagsAndReplace as replacementTags, and HtmlCompat
            // parses the resulting markup below.
            val bold = arrayOf<Any>("<b>", "</b>")
            val isRecommended = summaryItem.showInfoIcon && summaryItem.sortType == "RECOMMENDED"
            // Any sortType other than "PRICE" gets the recommended label.
            val mSort = if (summaryItem.sortType == "PRICE")
                languages.get(R.string.rental_sort_price)
            else languages.get(R.string.rental_sort_recommended)
            val summaryText = summaryLayout.escapeHtmlTagsAndReplace(
                id = R.string.results_summary_title,
                value = summaryItem.quantityCars.toString(),
                replacementTags = bold,
                value1 = mSort
            )
            with(binding) {
                txtSummaryText.text = HtmlCompat.fromHtml(summaryText, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
                imgSummaryIcon.visibility = if (!isRecommended) View.GONE else View.VISIBLE
                // The listener is set on every bind, so a tap on a row that is not recommended
                // does nothing.
                resultSummary.setOnClickListener {
                    if (isRecommended) onOmniBusClick()
                }
            }
        }
    }
}
