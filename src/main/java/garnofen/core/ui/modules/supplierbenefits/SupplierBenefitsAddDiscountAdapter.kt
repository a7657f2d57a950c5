/*
 * Shows supplier benefit logos in a RecyclerView and highlights one selected item. The selection
 * is kept as adapter positions shared by every view holder. A tap records the previous and new
 * positions and calls onItemClick only when they differ, while updateSelection selects an item by
 * xmlType from outside.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.databinding.CtSupplierBenefitsAddDiscountItemBinding
import garnofen.core.ui.helpers.load

class SupplierBenefitsAddDiscountAdapter(
    context: Context,
    private val onItemClick: (SupplierBenefitsAvailable) -> Unit
) : RecyclerView.Adapter<SupplierBenefitsAddDiscountAdapter.ViewHolderAddDiscount>() {

    val focusedBackground: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ct_supplier_benefits_rounded_shape_focused)
    val normalBackground: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ct_supplier_benefits_rounded_shape_normal)

    /**
     * NO_POSITION means nothing is selected yet; both positions are read and written by every view
     * holder.
     */
    private var currentSelectedPosition = RecyclerView.NO_POSITION
    private var lastSelectedPosition = RecyclerView.NO_POSITION

    /**
     * Must be assigned before the RecyclerView asks for the item count, or the lateinit access
     * throws.
     */
    lateinit var suppliers: List<SupplierBenefitsAvailable>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAddDiscount {
        val binding = CtSupplierBenefitsAddDiscountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderAddDiscount(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderAddDiscount, position: Int) {
        holder.bind(suppliers[position], position)
    }

    override fun getItemCount() = suppliers.size

    /**
     * Selects the first supplier with this xmlType and redraws the previously tapped and newly
     * selected rows; an unknown xmlType changes nothing.
     */
    fun updateSelection(xmlType: String) {
        suppliers.firstOrNull { it.xmlType == xmlType }?.let { supplier: SupplierBenefitsAvailable ->
            currentSelectedPosition = suppliers.indexOf(supplier)
            notifyItemChanged(lastSelectedPosition)
            notifyItemChanged(currentSelectedPosition)
        }
    }

    inner class ViewHolderAddDiscount(private val binding: CtSupplierBenefitsAddDiscountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SupplierBenefitsAvailable, position: Int) {
            // Highlight state comes from the shared position, so a recycled holder is reset to the
            // normal look when it is not selected.
            if (currentSelectedPosition == position) {
                binding.root.background = focusedBackground
                binding.imgSupplierBenefitsSelected.visibility = View.VISIBLE
            } else {
                binding.root.background = normalBackground
                binding.imgSupplierBenefitsSelected.visibility = View.INVISIBLE
            }

            // The listener captures the position passed at bind time and updates the shared
            // positions without redrawing any row.
            binding.root.setOnClickListener {
                lastSelectedPosition = currentSelectedPosition
                currentSelectedPosition = position
                // Tapping the already selected item, for example position 2 twice, leaves both
                // positions at 2, so onItemClick is skipped.
                if (hasChangedSelection()) {
                    onItemClick(data)
                }
            }

            binding.imgSupplierBenefitsSupplier.load(data.supplierLogo)
        }

        private fun hasChangedSelection(): Boolean {
            return lastSelectedPosition != currentSelectedPosition
        }
    }
}
