package com.caltarix.accommodation.api.vouchers

/**
 * Which hotel voucher the user is shown.
 */
interface HotelVoucherVisibilityInteractor {
    operator fun invoke(): HotelVoucherVisibility
}
