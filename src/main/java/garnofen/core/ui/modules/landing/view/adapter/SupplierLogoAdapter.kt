/*
 * Shows supplier logos in a RecyclerView, one image per list entry. Each entry is a logo name that
 * bind turns into a full image address. ImageWrapper.addExtrasParamsToSupplierLogoUrl adds
 * parameters to that address, and loadSupplierLogo loads it into the item's image view. updateUI
 * swaps in a new list and redraws every item, so the count always follows the current list.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtLandingSupplierLogosViewBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.helpers.loadSupplierLogo

/**
 * The list is var so that updateUI can replace it; the item count is its size.
 */
class SupplierLogoAdapter(private var supplierLogos: List<String>) :
    RecyclerView.Adapter<SupplierLogoAdapter.LandingSupplierLogoViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateUI(logos: List<String>) {
        supplierLogos = logos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LandingSupplierLogoViewHolder(
            CtLandingSupplierLogosViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holderSupplier: LandingSupplierLogoViewHolder, position: Int) =
        holderSupplier.bind(supplierLogos[position])

    override fun getItemCount() = supplierLogos.size

    inner class LandingSupplierLogoViewHolder(private val binding: CtLandingSupplierLogosViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The logo name is put into a fixed address pattern before the extra parameters are added.
         */
        fun bind(logoURL: String) = with(binding) {
            imgLandingSupplierLogo
                .loadSupplierLogo(
                    ImageWrapper.addExtrasParamsToSupplierLogoUrl(
                        "https://supplierimages.example/car/$logoURL.pdf"
                    )
                )
        }
    }
}
