/*
 * Builds the holder for a section title row, whose text depends only on whether the section lists
 * redeemable vouchers.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.databinding.WalletVoucherSectionItemViewBinding
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucherItem
import com.caltarix.domain.adapter.GetLocalizablesInterface

internal class WalletVoucherSectionViewHolder(
    private val binding: WalletVoucherSectionItemViewBinding,
    private val localizable: GetLocalizablesInterface
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Picks one of two localizable keys from isRedeemable. Because holders are reused between
     * sections, the title is set on every bind rather than once.
     */
    fun bind(uiModel: WalletVoucherItem.Section) {
        val titlePath = if (uiModel.isRedeemable) {
            "paymentwalletwidget_section_available"
        } else {
            "paymentwalletwidget_section_not_reddemable"
        }

        with(binding) {
            titleTv.text = localizable.getString(titlePath)
        }
    }

    companion object {
        /**
         * Inflates the row with attachToParent false, leaving RecyclerView to add the view.
         */
        fun from(parent: ViewGroup, localizable: GetLocalizablesInterface): WalletVoucherSectionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = WalletVoucherSectionItemViewBinding.inflate(layoutInflater, parent, false)
            return WalletVoucherSectionViewHolder(view, localizable)
        }
    }
}
