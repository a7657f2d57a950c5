/*
 * Builds the holder for the list header, a row with one fixed title.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.databinding.WalletVoucherHeaderItemViewBinding
import com.caltarix.domain.adapter.GetLocalizablesInterface

internal class WalletVoucherHeaderViewHolder(
    binding: WalletVoucherHeaderItemViewBinding,
    localizable: GetLocalizablesInterface
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The title is set once per holder and never rebound, which is why the adapter does nothing
     * for header items.
     */
    init {
        with(binding) {
            titleTv.text = localizable.getString("voucherwidget_payment_description")
        }
    }

    companion object {

        /**
         * Inflates with attachToParent false, because RecyclerView adds the row itself.
         */
        fun from(parent: ViewGroup, localizable: GetLocalizablesInterface): WalletVoucherHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = WalletVoucherHeaderItemViewBinding.inflate(layoutInflater, parent, false)
            return WalletVoucherHeaderViewHolder(view, localizable)
        }
    }
}
