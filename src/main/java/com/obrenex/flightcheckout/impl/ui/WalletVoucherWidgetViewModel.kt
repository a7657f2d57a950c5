/*
 * Builds the list of wallet vouchers shown in a checkout widget and lets the user switch one
 * voucher on or off as the booking's promo code. The init block merges the voucher list, the
 * current promo code and the shopping cart into new ui state whenever any of them emits. toggle
 * marks one voucher as loading and launches remove or apply. Those call the promo code repository,
 * send tracking events and then clear the loading flag. Only one toggle runs at a time, because
 * toggle returns early while any voucher is loading.
 */
package com.obrenex.flightcheckout.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.flightcheckout.impl.data.PromoCodeRepository
import com.obrenex.flightcheckout.impl.domain.GetVoucherUseCase
import com.obrenex.flightcheckout.impl.domain.model.getTotalPriceWithoutPromoCode
import com.obrenex.flightcheckout.impl.domain.model.isExpired
import com.obrenex.flightcheckout.impl.tracker.trackVoucherApplied
import com.obrenex.flightcheckout.impl.tracker.trackVoucherError
import com.obrenex.flightcheckout.impl.tracker.trackVoucherToggleClicked
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucher
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucherWidgetUiState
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * State lives in the delegated StateHolderImpl, which starts from a default
 * WalletVoucherWidgetUiState; setState replaces it with a modified copy.
 */
class WalletVoucherWidgetViewModel(
    private val promoCodeRepository: PromoCodeRepository,
    private val trackerController: TrackerController,
    shoppingCartRepository: ShoppingCartRepository,
    getVoucherUseCase: GetVoucherUseCase,
) : ViewModel(),
    StateHolder<WalletVoucherWidgetUiState> by StateHolderImpl(WalletVoucherWidgetUiState()) {

    init {
        // combine waits until each of the three flows has emitted once, then runs again on every
        // later emission from any of them, so a promo code change alone rebuilds the applied
        // flags; collection ends with viewModelScope.
        combine(getVoucherUseCase(refresh = true), promoCodeRepository.promoCode, shoppingCartRepository.shoppingCart) { vouchers, promoCode, shoppingCart ->
            Triple(vouchers, promoCode, shoppingCart.getTotalPriceWithoutPromoCode())
        }
            .onEach { (vouchers, promoCode, totalPrice) ->
                val vouchersUiState = vouchers.map { voucher ->
                    val appliedAmount = promoCode?.takeIf { it.voucher && it.code == voucher.voucherCode }?.discount?.toDouble()
                    WalletVoucher(
                        code = voucher.voucherCode,
                        amount = voucher.amount,
                        currency = voucher.currency,
                        isRefund = voucher.voucherCategory == VoucherCategory.PRIME_FREE_CANCELLATION || voucher.voucherCategory == VoucherCategory.VENDOR_REFUND,
                        appliedAmount = appliedAmount,
                        isApplied = appliedAmount != null,
                        isRedeemable = !voucher.isExpired && voucher.voucherConditions.apparentPriceConditions.all { price -> price.minApparentPrice.toDouble() <= totalPrice },
                    )
                }
                // Keep the loading and error flags of vouchers already shown
                setState { copy(vouchers = vouchersUiState.map { voucher -> this.vouchers.firstOrNull { it.code == voucher.code }?.let { voucher.copy(isLoading = it.isLoading, isError = it.isError) } ?: voucher }) }
            }.launchIn(viewModelScope)
    }

    /**
     * Rewrites only the voucher whose code matches; an unknown code leaves the list as it is.
     */
    private fun setVoucher(code: String, onSet: WalletVoucher.() -> WalletVoucher) = setState {
        copy(
            vouchers = vouchers.map { voucher ->
                if (voucher.code == code) voucher.onSet() else voucher
            },
        )
    }

    fun toggle(code: String) {
        // Blocks a second toggle while a repository call is still running for any voucher.
        if (uiState.value.vouchers.any { it.isLoading }) return

        val voucher = uiState.value.vouchers.firstOrNull { it.code == code } ?: return
        // Sets isLoading only on the tapped voucher and clears every error flag, so old errors
        // disappear when a new toggle starts.
        setState {
            copy(
                vouchers = vouchers.map { item ->
                    item.copy(isLoading = item.code == code, isError = false)
                },
            )
        }

        viewModelScope.launch {
            // voucher is the copy read before the loading update, so its isApplied reflects the
            // state at the moment of the tap.
            if (voucher.isApplied) remove(voucher) else apply(voucher)
        }
    }

    suspend fun remove(voucher: WalletVoucher) {
        trackerController.trackVoucherToggleClicked(
            isToggleChecked = false,
            available = uiState.value.numOfActiveVouchers,
            expired = uiState.value.numOfInactiveVouchers,
            value = voucher.amount,
        )
        // isApplied is not changed here; it only changes when the promo code flow emits again.
        val result = promoCodeRepository.removePromoCode(voucher.asPromoCode())
        result.onFailure {
            trackerController.trackVoucherError(
                available = uiState.value.numOfActiveVouchers,
                expired = uiState.value.numOfInactiveVouchers,
                value = voucher.amount,
            )
        }

        setVoucher(voucher.code) {
            copy(isLoading = false, isError = result.isFailure)
        }
    }

    suspend fun apply(voucher: WalletVoucher) {
        trackerController.trackVoucherToggleClicked(
            isToggleChecked = true,
            available = uiState.value.numOfActiveVouchers,
            expired = uiState.value.numOfInactiveVouchers,
            value = voucher.amount,
        )
        // An already applied voucher is removed before the new one is added
        val result = uiState.value.vouchers
            .firstOrNull { it.isApplied }
            ?.let { promoCodeRepository.removePromoCode(it.asPromoCode()) }
            ?.mapCatching { promoCodeRepository.addPromoCode(voucher.asPromoCode()).getOrThrow() }
            ?: promoCodeRepository.addPromoCode(voucher.asPromoCode())

        result.onFailure {
            trackerController.trackVoucherError(
                available = uiState.value.numOfActiveVouchers,
                expired = uiState.value.numOfInactiveVouchers,
                value = voucher.amount,
            )
        }
        // The terms and conditions flag sent is the voucher's isRefund value.
        result.onSuccess { trackerController.trackVoucherApplied(isTermsAndConditionsAccepted = voucher.isRefund) }

        // Loading is cleared on both outcomes, and isError marks the voucher only when the
        // combined result failed.
        setVoucher(voucher.code) {
            copy(isLoading = false, isError = result.isFailure)
        }
    }
}
