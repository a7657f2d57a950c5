/*
 * Holds the whole flight checkout screen state as one immutable value. Each field has a default,
 * so a fresh instance has voucher, promo code and wallet promo code flags on and invoice,
 * disclaimer and loading flags off.
 */
package com.obrenex.flightcheckout.impl.ui.model

import com.caltarix.campaigns.model.CampaignConfig
import com.caltarix.campaigns.model.PaymentScreen
import com.caltarix.prime.api.funnel.domain.PrimeCheckoutBannerConfig

/**
 * Defaults give a blank brand name, a default campaign config and a Prime banner config of None.
 */
internal data class FlightCheckoutUiState(
    val isVoucherVisible: Boolean = true,
    val isPromoCodeVisible: Boolean = true,
    val isWalletPromoCodeVisible: Boolean = true,
    val isInvoiceVisible: Boolean = false,
    val isLoading: Boolean = false,
    val campaignConfig: CampaignConfig<PaymentScreen> = CampaignConfig(),
    val isDisclaimerVisible: Boolean = false,
    val brandVisualName: String = "",
    val tacUiState: TacUiState = TacUiState(),
    val primeCheckoutBannerConfig: PrimeCheckoutBannerConfig = PrimeCheckoutBannerConfig.None,
    val walletCredit: WalletCreditUiState = WalletCreditUiState()
)
