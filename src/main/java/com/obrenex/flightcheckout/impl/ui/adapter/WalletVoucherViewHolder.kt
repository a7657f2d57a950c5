/*
 * Renders one voucher card and wires up its apply toggle and its details link. bind runs four
 * setters over the same Voucher flags (isRedeemable, isApplied, isLoading, isError) and then
 * replaces both click listeners. Each setter writes every view it touches in every branch, so a
 * recycled holder keeps nothing from its previous voucher. Static labels are set once in init.
 */
package com.obrenex.flightcheckout.impl.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.icu.text.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.databinding.WalletVoucherItemViewBinding
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucherItem
import com.obrenex.flightcheckout.impl.ui.util.getColorAttr
import com.obrenex.flightcheckout.impl.util.format
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.getColor

internal class WalletVoucherViewHolder(
    private val binding: WalletVoucherItemViewBinding,
    private val localizable: GetLocalizablesInterface,
    private val formatter: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding) {
            logoTv.text = localizable.getString("giftcardview_logo_title")
            moreDetailsTv.text = localizable.getString("paymentwalletwidget_more_details")
        }
    }

    fun bind(
        uiModel: WalletVoucherItem.Voucher,
        onToggleClick: () -> Unit,
        onDetailsClick: () -> Unit
    ) {
        setAmount(uiModel)
        setExpirationDate(uiModel)
        setStatus(uiModel)
        setMessage(uiModel)

        with(binding) {
            // Listeners are replaced on each bind so the callbacks refer to the current voucher,
            // not one bound earlier.
            toggleBtn.setOnClickListener { onToggleClick() }
            moreDetailsTv.setOnClickListener { onDetailsClick() }
        }
    }

    private fun setStatus(voucher: WalletVoucherItem.Voucher) {
        // The card is raised 4 dp only while a redeemable voucher is idle, meaning neither applied
        // nor loading. Every other state lays it flat at 0 dp.
        val settledElevationDp = if (!voucher.isApplied && !voucher.isLoading && voucher.isRedeemable) {
            INACTIVE_ELEVATION_DP
        } else {
            ACTIVE_ELEVATION_DP
        }
        with(binding) {
            overlayView.isVisible = !voucher.isRedeemable
            cardView.cardElevation = itemView.context.resources.dp2px(settledElevationDp)

            val toggleColor = if (voucher.isRedeemable && (voucher.isApplied || voucher.isLoading)) {
                itemView.getColor(R.color.semantic_green_50)
            } else {
                Color.WHITE
            }
            toggleBtn.setCardBackgroundColor(toggleColor)

            // The order of these checks sets priority: an errored voucher shows retry even when
            // isLoading or isApplied is also set.
            val toggleTextPath = when {
                voucher.isError -> "paymentwalletwidget_retry"
                voucher.isLoading -> "paymentwalletwidget_applying"
                voucher.isApplied -> "paymentwalletwidget_applied"
                else -> "paymentwalletwidget_apply"
            }

            // Example: a redeemable applied voucher gets white text on the green toggle, while a
            // redeemable idle voucher gets the primary color on white.
            val textColor = when {
                !voucher.isRedeemable -> itemView.getColor(R.color.neutral_40)
                voucher.isApplied || voucher.isLoading -> Color.WHITE
                else -> itemView.getColor(R.color.edreams_primary_50)
            }
            toggleTv.setTextColor(textColor)
            toggleTv.text = localizable.getString(toggleTextPath)

            // The icon reuses textColor as its tint, so a non-redeemable voucher shows the add
            // icon in the neutral color.
            val statusIconRes = when {
                !voucher.isRedeemable -> R.drawable.fc_ic_add
                voucher.isError -> R.drawable.fc_ic_refresh
                voucher.isApplied -> R.drawable.fc_ic_check
                else -> R.drawable.fc_ic_add
            }
            statusIv.setImageResource(statusIconRes)
            statusIv.imageTintList = ColorStateList.valueOf(textColor)
            statusIv.isVisible = !voucher.isLoading
            progressBar.isVisible = voucher.isLoading
        }
    }

    private fun setExpirationDate(voucher: WalletVoucherItem.Voucher) {
        // A null expiration date clears the text instead of leaving the previous voucher's date in
        // place.
        binding.dateTv.text = voucher.expirationDate?.let {
            "${localizable.getString("paymentwalletwidget_date")} ${formatter.format(it)}"
        }
    }

    private fun setAmount(voucher: WalletVoucherItem.Voucher) {
        // The split layout needs both the applied state and a known appliedAmount. An applied
        // voucher with no appliedAmount falls back to showing the single full amount.
        val hasCustomAmount = voucher.isApplied && voucher.appliedAmount != null
        val fullAmountString = String.format("%s %s", voucher.amount.format(), voucher.currency)
        val appliedAmountString = voucher.appliedAmount?.let {
            String.format("%s %s", it.format(), voucher.currency)
        }

        with(binding) {
            usedAmountTv.text = appliedAmountString
            usedAmountTv.isVisible = hasCustomAmount

            appliedAmountTv.text = fullAmountString
            appliedAmountTv.isVisible = hasCustomAmount

            // Example: an applied voucher with amount 50 and appliedAmount 20 shows the formatted
            // 20 in usedAmountTv and 50 in appliedAmountTv. amountTv becomes invisible rather than
            // gone, so the card keeps its space.
            amountTv.text = fullAmountString
            amountTv.isInvisible = hasCustomAmount
        }
    }

    private fun setMessage(voucher: WalletVoucherItem.Voucher) {
        // Non-redeemable outranks error for color, text and icon alike, so a non-redeemable
        // voucher that also has isError shows the warning.
        val messageColor = when {
            !voucher.isRedeemable -> itemView.context.getColor(R.color.semantic_orange_50)
            voucher.isError -> itemView.context.getColorAttr(R.attr.colorNegativeBase)
            else -> itemView.context.getColorAttr(R.attr.colorSuccessBase)
        }
        binding.messageTv.setTextColor(messageColor)

        val messagePath = when {
            !voucher.isRedeemable -> "voucherview_feedback_warning"
            voucher.isError -> "voucherview_feedback_negative"
            else -> "voucherview_feedback_success"
        }
        binding.messageTv.text = localizable.getString(messagePath)

        val icon = when {
            !voucher.isRedeemable -> R.drawable.fc_ic_wv_warning
            voucher.isError -> R.drawable.fc_ic_wv_error
            else -> null
        }
        // Passing null in the success case clears any icon left over from an earlier bind.
        binding.messageTv.setCompoundDrawablesWithIntrinsicBounds(
            icon?.let { AppCompatResources.getDrawable(itemView.context, icon) },
            null,
            null,
            null
        )

        // A redeemable voucher that is neither applied nor errored shows no message, even though
        // the success text was set above.
        binding.messageTv.isVisible = voucher.isApplied || voucher.isError || !voucher.isRedeemable
    }

    companion object {

        private const val ACTIVE_ELEVATION_DP = 0
        private const val INACTIVE_ELEVATION_DP = 4

        fun from(parent: ViewGroup, localizable: GetLocalizablesInterface): WalletVoucherViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = WalletVoucherItemViewBinding.inflate(layoutInflater, parent, false)
            return WalletVoucherViewHolder(view, localizable)
        }
    }
}
