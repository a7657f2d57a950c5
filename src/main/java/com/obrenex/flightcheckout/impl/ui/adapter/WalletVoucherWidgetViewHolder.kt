/*
 * Draws one wallet voucher card from the flags of a WalletVoucher. from() inflates the binding and
 * builds the holder. The adapter then calls bind() for each item, and bind() sets the amount and
 * title before handing the background, applied amount, status icon and message to private helpers.
 * After that it sets the loading bar, the non-redeemable overlay and the click listener. Each
 * helper writes both content and visibility, so a recycled holder keeps nothing from the voucher
 * it showed before.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.databinding.WalletVoucherWidgetItemViewBinding
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucher
import com.obrenex.flightcheckout.impl.ui.util.getColorAttr
import com.obrenex.flightcheckout.impl.util.format
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.extensions.dp2px

internal class WalletVoucherWidgetViewHolder(
    private val binding: WalletVoucherWidgetItemViewBinding,
    private val localizable: GetLocalizablesInterface,
    private val onVoucherClick: (voucherCode: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The logo title is the same for every voucher, so it is set once per holder instead of on
     * each bind.
     */
    init {
        binding.logoTv.text = localizable.getString("giftcardview_logo_title")
    }

    fun bind(uiState: WalletVoucher) {
        with(binding) {
            // The formatted amount and the currency are joined by a single space.
            amountTv.text = String.format("%s %s", uiState.amount.format(), uiState.currency)
            titleTv.text = localizable.getString(
                if (uiState.isApplied) {
                    "voucherview_remain_credit"
                } else {
                    "voucherview_credit"
                }
            )

            setBackground(uiState)
            setAppliedAmount(uiState)
            setStatus(uiState)
            setMessage(uiState)

            progressBar.isVisible = uiState.isLoading
            overlayView.isVisible = !uiState.isRedeemable

            // The listener is set again on every bind, so a recycled holder reports the code of
            // the voucher it currently shows.
            itemView.setOnClickListener { onVoucherClick(uiState.code) }
        }
    }

    private fun setBackground(voucher: WalletVoucher) {
        // Loading or applied cards use primary_70. All other cards use primary_50.
        val backgroundColor = if (voucher.isLoading || voucher.isApplied) {
            R.color.edreams_primary_70
        } else {
            R.color.edreams_primary_50
        }
        // Elevation is 4dp only when the card is not loading and is either in error or redeemable
        // but not applied. For example, an applied voucher gets 0, and a loading voucher in error
        // also gets 0.
        val elevation = if (!voucher.isLoading && (voucher.isError || (!voucher.isApplied && voucher.isRedeemable))) {
            4
        } else {
            0
        }

        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, backgroundColor))
        binding.cardView.cardElevation = itemView.context.resources.dp2px(elevation)
    }

    private fun setAppliedAmount(voucher: WalletVoucher) {
        binding.appliedAmountTv.text = voucher.appliedAmount?.let {
            String.format("%s %s", it.format(), voucher.currency)
        }
        // The text is set even when it is null or hidden. The view shows only when the voucher is
        // applied and has an applied amount.
        binding.appliedAmountTv.isVisible = voucher.isApplied && voucher.appliedAmount != null
    }

    private fun setStatus(voucher: WalletVoucher) {
        binding.statusIv.setImageResource(if (voucher.isError) R.drawable.refresh else R.drawable.fc_wv_check)
        // && binds tighter than ||, so an error shows the icon even while loading. An error shows
        // refresh, and any other visible state shows the check.
        binding.statusIv.isVisible = voucher.isApplied && !voucher.isLoading || voucher.isError
    }

    private fun setMessage(voucher: WalletVoucher) {
        // Not being redeemable outranks an error: a non-redeemable voucher that is also in error
        // gets the warning colour, text and icon.
        val messageColor = if (!voucher.isRedeemable) {
            itemView.context.getColor(R.color.semantic_orange_50)
        } else if (voucher.isError) {
            itemView.context.getColorAttr(R.attr.colorNegativeBase)
        } else {
            itemView.context.getColorAttr(R.attr.colorSuccessBase)
        }

        val messageKey = if (!voucher.isRedeemable) {
            "voucherview_feedback_warning"
        } else if (voucher.isError) {
            "voucherview_feedback_negative"
        } else {
            "voucherview_feedback_success"
        }

        // The success case has no icon. Passing null below clears any icon left over from an
        // earlier bind.
        val messageIconDrawableRes = if (!voucher.isRedeemable) {
            R.drawable.fc_ic_wv_warning
        } else if (voucher.isError) {
            R.drawable.fc_ic_wv_error
        } else {
            null
        }

        val messageIconDrawable = messageIconDrawableRes?.let {
            AppCompatResources.getDrawable(itemView.context, it)
        }

        binding.messageTv.setTextColor(messageColor)
        binding.messageTv.text = localizable.getString(messageKey)
        // Hidden only for a redeemable voucher that is neither applied nor in error
        binding.messageTv.isVisible = !(!voucher.isApplied && !voucher.isError && voucher.isRedeemable)
        binding.messageTv.setCompoundDrawablesWithIntrinsicBounds(messageIconDrawable, null, null, null)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            localizable: GetLocalizablesInterface,
            onVoucherClick: (voucherCode: String) -> Unit
        ): WalletVoucherWidgetViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = WalletVoucherWidgetItemViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return WalletVoucherWidgetViewHolder(binding, localizable, onVoucherClick)
        }
    }
}
