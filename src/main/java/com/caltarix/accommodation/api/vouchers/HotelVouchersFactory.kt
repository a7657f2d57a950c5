package com.caltarix.accommodation.api.vouchers

import android.content.Context
import com.caltarix.accommodation.api.vouchers.widget.HotelVoucherWidget

/**
 * Builds the hotel voucher widget: the voucher with its promo code, or the blocked (fixed) voucher.
 */
interface HotelVouchersFactory {
    fun createHotelVoucherWidget(context: Context): HotelVoucherWidget
    fun createBlockedHotelVoucherWidget(context: Context): HotelVoucherWidget
}
