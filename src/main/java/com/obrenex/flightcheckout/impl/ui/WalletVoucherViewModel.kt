/*
 * Builds the checkout wallet voucher list and lets the user apply or remove one voucher as the
 * promo code. The init block combines the voucher stream, the current promo code and the shopping
 * cart into Voucher items, then groups them under a header into redeemable and non-redeemable
 * sections. Each new list is written to state while keeping each voucher's loading and error
 * flags. toggle marks one voucher as loading and launches apply or remove, which call the promo
 * code repository, report to the tracker and clear the flag through setVoucher.
 */
package com.obrenex.flightcheckout.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.flightcheckout.impl.data.PromoCodeRepository
import com.obrenex.flightcheckout.impl.domain.GetVoucherUseCase
import com.obrenex.flightcheckout.impl.domain.model.expirationDate
import com.obrenex.flightcheckout.impl.domain.model.getTotalPriceWithoutPromoCode
import com.obrenex.flightcheckout.impl.domain.model.isExpired
import com.obrenex.flightcheckout.impl.tracker.trackVoucherApplied
import com.obrenex.flightcheckout.impl.tracker.trackVoucherError
import com.obrenex.flightcheckout.impl.tracker.trackVoucherToggleClicked
import com.obrenex.flightcheckout.impl.tracker.trackVoucherWidgetShown
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucherItem
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucherUiState
import com.obrenex.flightcheckout.impl.ui.model.asPromoCode
import com.obrenex.flightcheckout.impl.ui.model.numOfActiveVouchers
import com.obrenex.flightcheckout.impl.ui.model.numOfInactiveVouchers
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Date

/**
 * State lives in the delegated StateHolderImpl, which starts from WalletVoucherUiState(); uiState
 * and setState come from that delegate.
 */
internal class WalletVoucherViewModel(
    private val promoCodeRepository: PromoCodeRepository,
    private val trackerController: TrackerController,
    shoppingCartRepository: ShoppingCartRepository,
    getVoucherUseCase: GetVoucherUseCase,
) : ViewModel(),
    StateHolder<WalletVoucherUiState> by StateHolderImpl(WalletVoucherUiState()) {

    init {
        // combine emits once all three flows have emitted, then again on every change, so the list
        // follows the current promo code and cart.
        combine(
            getVoucherUseCase(),
            promoCodeRepository.promoCode,
            shoppingCartRepository.shoppingCart,
        ) { vouchers, promo, shoppingCart ->
            val basePriceWithoutPromo = shoppingCart.getTotalPriceWithoutPromoCode()
            vouchers.map { voucher ->
                val appliedPriceEquivalent =
                    if (promo?.voucher == true && promo.code == voucher.voucherCode) {
                        promo.discount?.toDouble()
                    } else {
                        null
                    }

                // The voucher can be used only if every apparentPriceCondition is met.
                val canBeApplied = voucher.voucherConditions.apparentPriceConditions.all { condition ->
                    val minApparentPrice = condition.minApparentPrice.toDouble()
                    // For a cart total of 120.0 and a condition minimum of 150, the voucher is not
                    // redeemable; with no conditions, all() returns true.
                    minApparentPrice <= basePriceWithoutPromo
                }
                // The expiration value is read as milliseconds since the epoch; a missing value
                // stays null.
                val expirationDate = voucher.expirationDate?.let { Date(it) }

                WalletVoucherItem.Voucher(
                    code = voucher.voucherCode,
                    amount = voucher.amount,
                    currency = voucher.currency,
                    isRefund = (voucher.voucherCategory == VoucherCategory.PRIME_FREE_CANCELLATION || voucher.voucherCategory == VoucherCategory.VENDOR_REFUND),
                    expirationDate = expirationDate,
                    appliedAmount = appliedPriceEquivalent,
                    isLoading = false,
                    isError = false,
                    isApplied = appliedPriceEquivalent != null,
                    isRedeemable = !voucher.isExpired && canBeApplied,
                )
            }.partition { it.isRedeemable }
        }.map { (redeemable, nonRedeemable) ->
            buildList {
                // The header always comes first; with no vouchers at all the list holds only the
                // header.
                add(WalletVoucherItem.Header)
                if (redeemable.isNotEmpty()) {
                    add(WalletVoucherItem.Section(true))
                    addAll(redeemable)
                }
                if (nonRedeemable.isNotEmpty()) {
                    add(WalletVoucherItem.Section(false))
                    addAll(nonRedeemable)
                }
            }
        }.onEach { vouchers ->
            setState {
                copy(
                    vouchers = vouchers.map { newItem ->
                        if (newItem is WalletVoucherItem.Voucher) {
                            // Matching by code carries an in-flight spinner or error across
                            // re-emissions; without it, a cart or promo update during a request
                            // would clear isLoading and let toggle start a second request. With
                            // duplicate codes, the first match wins.
                            val old = this.vouchers.firstOrNull { oldItem ->
                                oldItem is WalletVoucherItem.Voucher && oldItem.code == newItem.code
                            } as? WalletVoucherItem.Voucher
                            if (old != null) {
                                newItem.copy(
                                    isLoading = old.isLoading,
                                    isError = old.isError,
                                )
                            } else {
                                newItem
                            }
                        } else {
                            newItem
                        }
                    },
                )
            }
        }.launchIn(viewModelScope)
        trackerController.trackVoucherWidgetShown()
    }

    fun toggle(code: String) {
        // Taps are ignored while any voucher is loading, so at most one repository request runs at
        // a time.
        if (uiState.value.vouchers.any { it is WalletVoucherItem.Voucher && it.isLoading }) {
            return
        }

        // An unknown code returns without changing state.
        val voucherItem = uiState.value.vouchers
            .firstOrNull { it is WalletVoucherItem.Voucher && it.code == code }
            as? WalletVoucherItem.Voucher
            ?: return

        // Only the tapped voucher shows loading, and every earlier error flag is cleared.
        setState {
            copy(
                vouchers = vouchers.map { item ->
                    when (item) {
                        is WalletVoucherItem.Voucher -> item.copy(isLoading = item.code == code, isError = false)
                        else -> item
                    }
                },
            )
        }

        viewModelScope.launch {
            // The choice uses the snapshot taken before the loading update, so tapping the applied
            // voucher removes it.
            if (voucherItem.isApplied) {
                remove(voucherItem)
            } else {
                apply(voucherItem)
            }
        }
    }

    /**
     * Runs transform on the vouchers whose code matches and leaves every other item unchanged.
     */
    private fun setVoucher(
        code: String,
        transform: (WalletVoucherItem.Voucher) -> WalletVoucherItem.Voucher,
    ) {
        setState {
            copy(
                vouchers = vouchers.map { item ->
                    when (item) {
                        is WalletVoucherItem.Voucher -> if (item.code == code) transform(item) else item
                        else -> item
                    }
                },
            )
        }
    }

    private suspend fun remove(item: WalletVoucherItem.Voucher) {
        trackerController.trackVoucherToggleClicked(
            isToggleChecked = false,
            available = uiState.value.numOfActiveVouchers,
            expired = uiState.value.numOfInactiveVouchers,
            value = item.amount,
        )
        // isApplied is not changed here; it changes only when the promo code flow re-emits and the
        // init pipeline rebuilds the list.
        val result = promoCodeRepository.removePromoCode(item.asPromoCode())
        val error = result.exceptionOrNull()
        if (error != null) {
            trackerController.trackVoucherError(
                available = uiState.value.numOfActiveVouchers,
                expired = uiState.value.numOfInactiveVouchers,
                value = item.amount,
            )
        }
        val hadError = result.isFailure
        setVoucher(item.code) { voucher -> voucher.copy(isLoading = false, isError = hadError) }
    }

    private suspend fun apply(item: WalletVoucherItem.Voucher) {
        trackerController.trackVoucherToggleClicked(
            isToggleChecked = true,
            available = uiState.value.numOfActiveVouchers,
            expired = uiState.value.numOfInactiveVouchers,
            value = item.amount,
        )
        // The applied voucher is looked up in current state, and the tapped one is never among
        // them because toggle sends an applied voucher to remove.
        val applied = uiState.value.vouchers.firstOrNull { it is WalletVoucherItem.Voucher && it.isApplied } as? WalletVoucherItem.Voucher

        // An already applied voucher is removed first, only one can be active at a time.
        val result = if (applied != null) {
            // The add runs only after the remove succeeds. getOrThrow turns an add failure into an
            // exception that mapCatching catches, so either failure yields a failed result.
            promoCodeRepository.removePromoCode(applied.asPromoCode()).mapCatching {
                promoCodeRepository.addPromoCode(item.asPromoCode()).getOrThrow()
            }
        } else {
            promoCodeRepository.addPromoCode(item.asPromoCode())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            trackerController.trackVoucherError(
                available = uiState.value.numOfActiveVouchers,
                expired = uiState.value.numOfInactiveVouchers,
                value = item.amount,
            )
        }
        if (result.isSuccess) {
            // The tracker receives the voucher's refund flag as isTermsAndConditionsAccepted.
            trackerController.trackVoucherApplied(isTermsAndConditionsAccepted = item.isRefund)
        }


        val hadError = result.isFailure
        // Loading is cleared on success and on failure; isError stays true until the next toggle
        // clears it.
        setVoucher(item.code) { voucher -> voucher.copy(isLoading = false, isError = hadError) }
    }
}
