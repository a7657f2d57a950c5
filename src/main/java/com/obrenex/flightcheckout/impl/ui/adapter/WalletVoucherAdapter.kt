/*
 * Shows a wallet voucher list in a RecyclerView built from WalletVoucherItem values, where each
 * item is a header, a section title or a voucher card. getItemViewType maps each subtype to a view
 * type constant, and onCreateViewHolder turns that constant into the matching holder.
 * onBindViewHolder then casts the holder by the item's subtype, so the two mappings must stay in
 * step. Voucher clicks are passed to the constructor callbacks with the voucher's code.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucherItem
import com.caltarix.domain.adapter.GetLocalizablesInterface

internal class WalletVoucherAdapter(
    private val localizable: GetLocalizablesInterface,
    private val onToggleClick: (voucherCode: String) -> Unit,
    private val onDetailsClick: (voucherCode: String) -> Unit
) : ListAdapter<WalletVoucherItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> WalletVoucherHeaderViewHolder.from(parent, localizable)
            SECTION -> WalletVoucherSectionViewHolder.from(parent, localizable)
            VOUCHER -> WalletVoucherViewHolder.from(parent, localizable)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Header items need no binding because their holder sets its only text once, when it is
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is WalletVoucherItem.Header -> Unit
            is WalletVoucherItem.Section -> (holder as WalletVoucherSectionViewHolder).bind(item)
            is WalletVoucherItem.Voucher -> (holder as WalletVoucherViewHolder).bind(
                uiModel = item,
                onToggleClick = { onToggleClick(item.code) },
                onDetailsClick = { onDetailsClick(item.code) }
            )
        }
    }

    /**
     * This when and the one in onBindViewHolder both name each subtype, so a new subtype also
     * needs a constant and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WalletVoucherItem.Header -> HEADER
            is WalletVoucherItem.Section -> SECTION
            is WalletVoucherItem.Voucher -> VOUCHER
        }
    }

    companion object {
        private const val HEADER = 0
        private const val SECTION = 1
        private const val VOUCHER = 2

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WalletVoucherItem>() {

            override fun areItemsTheSame(
                oldItem: WalletVoucherItem,
                newItem: WalletVoucherItem
            ): Boolean {
                // Two items count as the same item whenever they share a subtype, so any two
                // vouchers match and areContentsTheSame alone decides whether a row is rebound.
                return (oldItem is WalletVoucherItem.Header && newItem is WalletVoucherItem.Header) ||
                    (oldItem is WalletVoucherItem.Section && newItem is WalletVoucherItem.Section) ||
                    (oldItem is WalletVoucherItem.Voucher && newItem is WalletVoucherItem.Voucher)
            }

            override fun areContentsTheSame(
                oldItem: WalletVoucherItem,
                newItem: WalletVoucherItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
