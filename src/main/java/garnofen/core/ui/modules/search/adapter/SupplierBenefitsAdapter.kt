/*
 * Shows the applied supplier benefit codes as a RecyclerView list. Each row shows the benefit's
 * name, text and code joined by commas. Tapping the field passes that item to onEditBenefit, and
 * the field's end icon passes it to onRemoveBenefit. The whole list is replaced through
 * updateList, which rebinds every row.
 */
package garnofen.core.ui.modules.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.databinding.CtSearchSupplierBenefitsItemCodesAppliedBinding

/**
 *
 * Adapter for the Supplier Benefits that are available in the Search Screen.
 *
 * */
internal class SupplierBenefitsAdapter(
    private val onRemoveBenefit: (SupplierBenefitsAvailable) -> Unit,
    private val onEditBenefit: (SupplierBenefitsAvailable) -> Unit
) : RecyclerView.Adapter<SupplierBenefitsAdapter.SupplierBenefitsVH>() {

    /**
     * Held as a Set, so entries that are equal collapse into one row. Rows follow the set's
     * iteration order.
     */
    private var appliedCodes: Set<SupplierBenefitsAvailable> = emptySet()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SupplierBenefitsVH(
        CtSearchSupplierBenefitsItemCodesAppliedBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    override fun onBindViewHolder(holder: SupplierBenefitsVH, position: Int) {
        // elementAt walks the set from its start, so binding a row costs time that grows with its
        // position.
        holder.bindView(appliedCodes.elementAt(position))
    }

    override fun getItemCount(): Int = appliedCodes.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(appliedCodes: Set<SupplierBenefitsAvailable>) {
        this.appliedCodes = appliedCodes
        // No diff is computed, so every visible row is redrawn even when only one entry changed.
        notifyDataSetChanged()
    }

    inner class SupplierBenefitsVH(
        private val binding: CtSearchSupplierBenefitsItemCodesAppliedBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: SupplierBenefitsAvailable) {
            binding.apply {
                edtBenefitCode.setText(formatSupplierBenefitsDescription(data))
                edtBenefitCode.setOnClickListener { onEditBenefit(data) }
                txtBenefitCodeLabel.setEndIconOnClickListener { onRemoveBenefit(data) }
            }
        }

        private fun formatSupplierBenefitsDescription(
            available: SupplierBenefitsAvailable
        ): String {
            // For example, name "A", text "B" and code "C" give "A, B, C".
            return "${available.name}, ${available.text}, ${available.benefitCode}"
        }
    }
}
