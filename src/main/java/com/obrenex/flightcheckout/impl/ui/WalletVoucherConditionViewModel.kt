/*
 * Builds the styled body text of a wallet voucher's conditions screen, for the voucher whose code
 * is held in saved state. The shopping cart, the voucher list and that code are combined into a
 * cart/voucher pair. A wrapping flow turns each pair into a WalletVoucherConditionUiModel through
 * onEvent, and the result is held as a StateFlow in the view model scope. When the cart or the
 * matching voucher is missing, the model gets a null body.
 */
package com.obrenex.flightcheckout.impl.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import androidx.core.text.buildSpannedString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.flightcheckout.impl.domain.GetVoucherUseCase
import com.obrenex.flightcheckout.impl.domain.model.expirationDate
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucherConditionUiModel
import com.obrenex.flightcheckout.impl.util.format
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.presentation.common.ImmutableStateHolder
import com.caltarix.ui.extensions.asHtmlSpan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class WalletVoucherConditionViewModel internal constructor(
    private val localizable: GetLocalizablesInterface,
    shoppingCartRepository: ShoppingCartRepository,
    getVoucherUseCase: GetVoucherUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ImmutableStateHolder<WalletVoucherConditionUiModel> {

    /**
     * Reads "codeKey" from saved state; the value stays null until that key is set.
     */
    private val code: StateFlow<String?> = savedStateHandle.getStateFlow("codeKey", null)

    /**
     * combine emits only after all three sources have emitted once, then again whenever any of
     * them emits.
     */
    private val voucherFlow = combine(shoppingCartRepository.shoppingCart, getVoucherUseCase(), code) { shoppingCart, vouchers, code ->
        val voucher = vouchers.find { it.voucherCode == code }
        shoppingCart to voucher
    }
    /**
     * Until the first pair arrives, subscribers see a default WalletVoucherConditionUiModel();
     * WhileSubscribed(5000L) keeps the upstream running for five seconds after the last subscriber
     * leaves.
     */
    override val uiState: StateFlow<WalletVoucherConditionUiModel> =
        voucherFlow.uiState(this).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            WalletVoucherConditionUiModel()
        )

    private fun onEvent(event: Pair<ShoppingCart?, Voucher?>): WalletVoucherConditionUiModel {
        val (shoppingCart, voucher) = event
        // Sections are appended in this fixed order, and each one adds its own trailing newlines,
        // which space out the blocks of the body.
        val body = if (shoppingCart != null && voucher != null) {
            buildSpannedString {
                appendBooking(voucher, shoppingCart.bookingId.toString())
                appendCode(voucher)
                appendMinPrice(voucher)
                appendExpirationDate(voucher)
                appendCondition(voucher)
                appendNote(voucher)
            }
        } else {
            null
        }
        return WalletVoucherConditionUiModel(body)
    }

    private fun SpannableStringBuilder.appendMinPrice(voucher: Voucher) {
        // The largest minimum among the apparent-price conditions is used. For minimums 50 and 80
        // that is 80, and the line is shown whatever the voucher amount. No conditions gives null
        // and no line.
        val minApparentPrice = voucher.voucherConditions.apparentPriceConditions.maxByOrNull { it.minApparentPrice }?.minApparentPrice?.toDouble()
        if (minApparentPrice != null) {
            localizable.getString("wallet_voucher_conditions", voucher.amount.format(), minApparentPrice.format()).also { append(it) }
            append('\n')
        }
    }

    private fun SpannableStringBuilder.appendNote(voucher: Voucher) {
        val text = when (voucher.voucherCategory) {
            VoucherCategory.EMD_REFUND -> "wallet_voucher_footer_airline_only"
            else -> "wallet_voucher_footer_dp"
        }
        // If emailConditions is null or empty, or the first entry has no email, an empty string is
        // passed to the footer string.
        val email = voucher.voucherConditions.emailConditions?.firstOrNull()?.email.orEmpty()

        localizable.getString(text, email).asHtmlSpan().also { append(it) }

        // The start index is taken before the note is appended, so the bold span covers only the
        // note. SPAN_INCLUSIVE_EXCLUSIVE excludes the newline added after it from the bold style.
        val boldStartIndex = length
        localizable.getString("wallet_voucher_note").also { append(it) }
        setSpan(StyleSpan(Typeface.BOLD), boldStartIndex, length, SPAN_INCLUSIVE_EXCLUSIVE)
        append('\n')
    }

    private fun SpannableStringBuilder.appendExpirationDate(voucher: Voucher) {
        // With no expiration date, nothing is appended, including the blank line.
        voucher.expirationDate?.let {
            // Date(it) reads the value as epoch milliseconds. The pattern gives a two-digit day,
            // the full month name in the device locale and a four-digit year.
            val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            val formattedDate = dateFormat.format(Date(it))
            localizable.getString("wallet_voucher_expiration", formattedDate).also { expiration -> append(expiration) }
            append('\n')
            append('\n')
        }
    }

    private fun SpannableStringBuilder.appendBooking(voucher: Voucher, bookingId: String) {
        // Gift card refunds get no booking line, so their body starts with the code line.
        if (voucher.voucherCategory == VoucherCategory.GIFT_CARD_REFUND) {
            return
        }
        localizable.getString("wallet_bookingid").also { append(it) }
        append(" ")
        append(bookingId)
        append('\n')
        append('\n')
    }

    private fun SpannableStringBuilder.appendCondition(voucher: Voucher) {
        // Only DP_REFUND_VOUCHER and GIFT_CARD_REFUND have their own text; every other category
        // shares the general credit text.
        val conditionText = when (voucher.voucherCategory) {
            VoucherCategory.DP_REFUND_VOUCHER -> "wallet_voucher_dp_credit_not_enough_information"
            VoucherCategory.GIFT_CARD_REFUND -> "wallet_voucher_gift_credit_not_enough_information"
            else -> "wallet_voucher_credit_information"
        }
        localizable.getString(conditionText).also { append(it) }
        append('\n')
        append('\n')
    }

    private fun SpannableStringBuilder.appendCode(voucher: Voucher) {
        val codeText = when (voucher.voucherCategory) {
            VoucherCategory.GIFT_CARD_REFUND -> "wallet_voucher_gift_code"
            else -> "wallet_voucher_refund_code"
        }
        localizable.getString(codeText).also { append(it) }
        append(" ")
        append(voucher.voucherCode)
        append('\n')
    }

    /**
     * The wrapper is a cold flow: each collect call collects the upstream pairs once more and maps
     * them one by one through UiStateCollector. This works like a map operator.
     */
    private fun Flow<Pair<ShoppingCart?, Voucher?>>.uiState(viewModel: WalletVoucherConditionViewModel) =
        object : Flow<WalletVoucherConditionUiModel> {
            override suspend fun collect(collector: FlowCollector<WalletVoucherConditionUiModel>) {
                this@uiState.collect(UiStateCollector(collector, viewModel))
            }
        }

    private class UiStateCollector(
        private val collector: FlowCollector<WalletVoucherConditionUiModel>,
        private val viewModel: WalletVoucherConditionViewModel
    ) : FlowCollector<Pair<ShoppingCart?, Voucher?>> {
        /**
         * Every pair the upstream emits, including a repeated one, leads to a new model built by
         * onEvent.
         */
        override suspend fun emit(value: Pair<ShoppingCart?, Voucher?>) {
            collector.emit(viewModel.onEvent(value))
        }
    }
}
