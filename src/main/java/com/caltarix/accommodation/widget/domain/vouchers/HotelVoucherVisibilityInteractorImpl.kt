/*
 * Picks which hotel voucher to show. Users who are not eligible for prime hotels get none.
 * Eligible users get promo codes when the A/B test enables them, and a hardcoded voucher
 * otherwise.
 */
package com.caltarix.accommodation.widget.domain.vouchers

import com.caltarix.accommodation.api.vouchers.HotelVoucherVisibility
import com.caltarix.accommodation.api.vouchers.HotelVoucherVisibilityInteractor
import com.caltarix.domain.data.ab.ABTestController

internal class HotelVoucherVisibilityInteractorImpl(
    private val abTestController: ABTestController,
    private val isEligibleForPrimeHotelsInteractor: () -> Boolean,
) : HotelVoucherVisibilityInteractor {

    override fun invoke(): HotelVoucherVisibility = when {
        // Eligibility is checked first, so the A/B test is only queried for eligible users.
        isEligibleForPrimeHotelsInteractor() ->
            when {
                abTestController.isHotelPromoCodeEnabled() -> HotelVoucherVisibility.HOTEL_PROMO_CODES
                else -> HotelVoucherVisibility.HARDCODED_VOUCHER
            }
        else -> HotelVoucherVisibility.NO_VOUCHER
    }
}
