/*
 * Creates hotel voucher widgets. The plain one shows the promo-code voucher that the widget
 * renders in its own init. The blocked one is built the same way and then given the blocked model.
 */
package com.caltarix.accommodation.widget.presentation.vouchers

import android.content.Context
import com.caltarix.accommodation.api.vouchers.HotelVouchersFactory
import com.caltarix.accommodation.api.vouchers.widget.HotelVoucherWidget
import com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper.BlockedHotelVoucherMapper
import com.caltarix.accommodation.widget.presentation.vouchers.presentation.widget.HotelVoucherWidgetImpl

class HotelVouchersFactoryImpl(private val mapper: BlockedHotelVoucherMapper) : HotelVouchersFactory {

    override fun createHotelVoucherWidget(context: Context): HotelVoucherWidget = HotelVoucherWidgetImpl(context)

    /**
     * The second render replaces the icon and texts set during construction.
     */
    override fun createBlockedHotelVoucherWidget(context: Context): HotelVoucherWidget =
        HotelVoucherWidgetImpl(context).also { it.render(mapper.map()) }
}
