/*
 * Checks which hotel voucher the home shows. A user who is not a Prime member sees none, a member
 * sees the fixed voucher, and a member with THS_THS859 set sees the promo-code voucher. The title
 * is read from the first voucher widget among the direct children of the home's widget container.
 */
package com.caltarix.accommodation

import android.widget.TextView
import com.caltarix.accommodation.widget.presentation.vouchers.presentation.widget.HotelVoucherWidgetImpl
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.data.setPrimeMember
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotelVouchersTest {

    /**
     * Returns null when no voucher widget is among the container's children, which the first check
     * expects.
     */
    private fun HomeActivity.voucherTitle(): String? = findViewById<android.view.ViewGroup>(com.caltarix.app.android.R.id.home_widgets)!!
        .let { widgets -> (0 until widgets.childCount).map { widgets.getChildAt(it) }.filterIsInstance<HotelVoucherWidgetImpl>().firstOrNull() }
        ?.findViewById<TextView>(R.id.hotel_voucher_title)?.text?.toString()

    @After
    fun reset() {
        // Clears the property so later tests are not shown the promo-code voucher.
        System.clearProperty("caltarix.ab.THS_THS859")
    }

    @Test
    fun `Prime members see the promo-code voucher, or the fixed one, and other users none`() {
        startServer()
        assertNull(launchHome().voucherTitle())

        app.setPrimeMember(true)
        assertEquals("Hotel voucher", launchHome().voucherTitle())

        System.setProperty("caltarix.ab.THS_THS859", "true")
        assertEquals("Your hotel voucher", launchHome().voucherTitle())
    }
}
