/*
 * State of a promo code widget, with separate loading and expanded flags for the main and modify
 * views, the applied and available codes, and the code entry field.
 */
package com.obrenex.flightcheckout.impl.ui.model

import com.obrenex.flightcheckout.impl.domain.model.PromoCode

internal data class WalletPromoCodeWidgetUiState(
    val isLoading: Boolean = false,
    val isExpanded: Boolean = false,
    val isModifyExpanded: Boolean = false,
    val appliedPromoCode: PromoCode? = null,
    val availablePromoCode: PromoCode? = null,
    val isTACVisible: Boolean = false,
    val promoCodeId: TextField = TextField(
        text = null,
        error = null
    ),
    val isModifyLoading: Boolean = false
)
