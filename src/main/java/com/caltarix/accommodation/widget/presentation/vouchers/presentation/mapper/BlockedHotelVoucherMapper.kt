/*
 * Builds the blocked voucher's model: a fixed drawable plus a title and a description from
 * localizables.
 */
package com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper

import com.caltarix.accommodation.R
import com.caltarix.accommodation.api.vouchers.widget.HotelVoucherUiModel
import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * These values are localizable keys, not display text.
 */
private const val HOTEL_VOUCHER_BLOCKED_TITLE = "hotel_voucher_blocked_title"
private const val HOTEL_VOUCHER_BLOCKED_DESCRIPTION = "hotel_voucher_blocked_description"

/**
 * The fixed hotel voucher, without a promo code of its own.
 */
class BlockedHotelVoucherMapper(private val localizables: GetLocalizablesInterface) {
    /**
     * No input, so every call gives the same icon and the same keys.
     */
    fun map(): HotelVoucherUiModel = HotelVoucherUiModel(
        icon = R.drawable.ic_hotel_voucher_blocked,
        title = localizables.getString(HOTEL_VOUCHER_BLOCKED_TITLE),
        description = localizables.getString(HOTEL_VOUCHER_BLOCKED_DESCRIPTION)
    )
}
