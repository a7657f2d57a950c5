/*
 * The answer of HotelVoucherVisibilityInteractor: which hotel voucher, if any, is shown.
 */
package com.caltarix.accommodation.api.vouchers

enum class HotelVoucherVisibility {
    HOTEL_PROMO_CODES,
    HARDCODED_VOUCHER,
    NO_VOUCHER
}
