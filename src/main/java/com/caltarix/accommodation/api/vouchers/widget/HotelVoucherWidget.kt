/*
 * Base view for the hotel voucher card, a LinearLayout that subclasses fill from a
 * HotelVoucherUiModel in render; JvmOverloads gives them the usual View constructor forms.
 */
package com.caltarix.accommodation.api.vouchers.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The hotel voucher card; [render] shows the given texts.
 */
abstract class HotelVoucherWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    abstract fun render(voucher: HotelVoucherUiModel)
}

/**
 * The icon value and texts that one render call shows.
 */
data class HotelVoucherUiModel(
    val icon: Int,
    val title: String,
    val description: String
)
