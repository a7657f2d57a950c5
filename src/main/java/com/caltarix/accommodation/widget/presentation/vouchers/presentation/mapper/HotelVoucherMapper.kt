/*
 * Builds the hotel voucher model. The icon and the title depend on the special-day campaign, and
 * the description always comes from localizables.
 */
package com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper

import com.caltarix.accommodation.R
import com.caltarix.accommodation.api.vouchers.widget.HotelVoucherUiModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor

/**
 * Localizable keys; the title key is also passed to the special-day lookup.
 */
private const val HOTEL_VOUCHER_TITLE = "hotel_voucher_title"
private const val HOTEL_VOUCHER_DESCRIPTION = "hotel_voucher_description"

/**
 * The hotel voucher with its promo code, with the campaign's icon and texts while a special day
 * campaign runs.
 */
class HotelVoucherMapper(
    private val localizables: GetLocalizablesInterface,
    private val specialDayInteractor: SpecialDayInteractor
) {
    /**
     * The icon comes from the special-day interactor, which is given the default voucher drawable.
     */
    fun map(): HotelVoucherUiModel = HotelVoucherUiModel(
        icon = specialDayInteractor.findSpecialDayIconIdBy(R.drawable.ic_hotel_voucher),
        title = if (specialDayInteractor.isTheCampaignActive()) {
            // While the campaign is active, the title comes from the special-day strings under the
            // same key.
            specialDayInteractor.getSpecialDayString(HOTEL_VOUCHER_TITLE)
        } else {
            // Otherwise the plain localized title is used.
            localizables.getString(HOTEL_VOUCHER_TITLE)
        },
        description = localizables.getString(HOTEL_VOUCHER_DESCRIPTION)
    )
}
