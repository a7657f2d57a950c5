/*
 * Inflates the voucher layout into this Hilt-injected view and renders the mapper's promo-code
 * voucher during construction. render rewrites the icon and both texts, so any later call replaces
 * what is shown.
 */
package com.caltarix.accommodation.widget.presentation.vouchers.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.caltarix.accommodation.R
import com.caltarix.accommodation.api.vouchers.widget.HotelVoucherUiModel
import com.caltarix.accommodation.widget.presentation.vouchers.presentation.mapper.HotelVoucherMapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The hotel voucher card; it shows the promo-code voucher until it is given another one to show.
 * Its screen must be a Hilt activity.
 */
@AndroidEntryPoint
class HotelVoucherWidgetImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HotelVoucherWidgetImpl(context, attrs, defStyleAttr) {

    /**
     * Hilt's generated base constructor injects this before this class's init block runs, which
     * init relies on.
     */
    @Inject
    lateinit var mapper: HotelVoucherMapper

    init {
        // attachToRoot is true, so the layout's views become children of this view and render can
        // find them.
        LayoutInflater.from(context).inflate(R.layout.hotel_voucher_widget, this, true)
        // Every instance starts with the promo-code voucher, even when it is about to be
        // re-rendered.
        render(mapper.map())
    }

    /**
     * Looks the views up on every call and replaces all three fields, leaving no trace of the
     * previous voucher.
     */
    override fun render(voucher: HotelVoucherUiModel) {
        // The non-null assertions throw if the layout lacks these ids.
        findViewById<ImageView>(R.id.hotel_voucher_icon)!!.setImageResource(voucher.icon)
        findViewById<TextView>(R.id.hotel_voucher_title)!!.text = voucher.title
        findViewById<TextView>(R.id.hotel_voucher_description)!!.text = voucher.description
    }
}
