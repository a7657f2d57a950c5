/*
 * Shows a list of WalletVoucher items in a RecyclerView, with each row drawn by
 * WalletVoucherWidgetViewHolder. Every holder gets the same localizable lookup and click callback.
 * ListAdapter compares each newly submitted list with the old one using DIFF_CALLBACK.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucher
import com.caltarix.domain.adapter.GetLocalizablesInterface

internal class WalletVoucherWidgetAdapter(
    private val localizable: GetLocalizablesInterface,
    private val onVoucherClick: (voucherCode: String) -> Unit
) : ListAdapter<WalletVoucher, WalletVoucherWidgetViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletVoucherWidgetViewHolder =
        WalletVoucherWidgetViewHolder.from(parent, localizable, onVoucherClick)

    override fun onBindViewHolder(holder: WalletVoucherWidgetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Rows are matched by voucher code, so a voucher whose code stays the same is rebound in
         * place. Its contents are compared with ==, so any difference that equals detects triggers
         * a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WalletVoucher>() {
            override fun areItemsTheSame(oldItem: WalletVoucher, newItem: WalletVoucher): Boolean =
                oldItem.code == newItem.code

            override fun areContentsTheSame(oldItem: WalletVoucher, newItem: WalletVoucher): Boolean = oldItem == newItem
        }
    }
}
