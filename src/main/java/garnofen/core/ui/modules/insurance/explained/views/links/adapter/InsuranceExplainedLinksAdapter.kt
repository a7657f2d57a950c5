/*
 * Shows a list of link items, each as one text view with its title, and tapping a row passes that
 * item's url to the onLinkClick callback given at construction. Items arrive through ListAdapter's
 * submitList and are diffed with diffUtils before rows rebind.
 */
package garnofen.core.ui.modules.insurance.explained.views.links.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtInsuranceExplainedLinkBinding
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData

internal class InsuranceExplainedLinksAdapter(val onLinkClick: (String) -> Unit) :
        ListAdapter<InsuranceExplainedLinkUiData,
                InsuranceExplainedLinksAdapter.InsuranceExplainedLinkViewHolder>(diffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceExplainedLinkViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = CtInsuranceExplainedLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InsuranceExplainedLinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InsuranceExplainedLinkViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class InsuranceExplainedLinkViewHolder(private val binding: CtInsuranceExplainedLinkBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(uiData: InsuranceExplainedLinkUiData) {
            binding.apply {
                linkTv.apply {
                    text = uiData.title
                    // Set on every bind so a recycled holder reports the url of its current item,
                    // not a previous one.
                    setOnClickListener { onLinkClick.invoke(uiData.url) }
                }
            }
        }
    }
}
