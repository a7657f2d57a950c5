/*
 * Builds the hotels awareness widget in a bare Robolectric activity, starts it with init for 5 and
 * "Lisbon", and reads its views by id to see which state it shows. Membership, set on the app
 * before the widget is built, chooses between the offer (title, discount, checkbox) and the
 * advertising image with a nights badge. A static flag on the image provider makes the image
 * unavailable, and the widget then shows the offer instead. Checkbox clicks are checked through
 * trackedEvents after ShadowLog is cleared.
 */
package com.caltarix.prime

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.caltarix.data.setPrimeMember
import com.caltarix.app.android.lib.AccommodationSharedRootModule
import com.caltarix.data.trackedEvents
import com.caltarix.prime.funnel.view.PrimeHotelsAwarenessWidget
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProvidingStandIn
import com.obrenex.lib.checkout.checkoutApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The membership's hotels awareness widget, started by its `init` in an activity (nothing in the
 * tree hosts it): the offer to non-members, the advertising image to members, and the offer again when
 * that image is not available.
 */
@RunWith(RobolectricTestRunner::class)
class PrimeHotelsAwarenessTest {

    /**
     * The provider's flag is static, so it is reset after each test; otherwise later tests would
     * see no image.
     */
    @After
    fun reset() {
        AdvertisingDynamicImageProvidingStandIn.unavailableForTests = false
    }

    private fun showWidget(): PrimeHotelsAwarenessWidget {
        checkoutApp()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val widget = PrimeHotelsAwarenessWidget(activity)
        activity.setContentView(widget)
        widget.init(5, "Lisbon")
        // Without this idle, work that init posts to the main looper would not have run when the
        // caller reads the views.
        shadowOf(Looper.getMainLooper()).idle()
        return widget
    }

    /**
     * The !! makes a missing view fail at the lookup itself.
     */
    private fun <T : View> PrimeHotelsAwarenessWidget.view(id: Int): T = findViewById<T>(id)!!

    private fun PrimeHotelsAwarenessWidget.text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Gives one flag per id, in argument order. It is true only for VISIBLE, so GONE and INVISIBLE
     * both read as false.
     */
    private fun PrimeHotelsAwarenessWidget.shown(vararg ids: Int) = ids.map { view<View>(it).visibility == View.VISIBLE }

    @Test
    fun offersNonMembersTheCitysHotelsAndTracksTheCheckbox() {
        val widget = showWidget()
        assertEquals("Pay less for your hotel in Lisbon", widget.text(R.id.title))
        // Only the city is coloured: the text covered by the colour spans must be exactly
        // ["Lisbon"], the city passed to init.
        val title = widget.view<TextView>(R.id.title).text as Spanned
        val highlighted = title.getSpans(0, title.length, ForegroundColorSpan::class.java)
            .map { title.substring(title.getSpanStart(it), title.getSpanEnd(it)) }
        assertEquals(listOf("Lisbon"), highlighted)
        assertEquals("Add Prime to my booking", widget.text(R.id.checkbox))
        assertEquals(listOf(false, true, true), widget.shown(R.id.dynamicImage, R.id.discountAmount, R.id.checkbox))

        // Cleared just before the clicks so trackedEvents holds only the checked then unchecked
        // events, in click order.
        ShadowLog.clear()
        val checkbox = widget.view<CheckBox>(R.id.checkbox)
        checkbox.performClick()
        checkbox.performClick()
        assertEquals(
            listOf("prime_hotels_awareness {action=add_prime_checkbox, label=checked}", "prime_hotels_awareness {action=add_prime_checkbox, label=unchecked}"),
            trackedEvents()
        )
    }

    @Test
    fun showsMembersTheAdvertisingImageOrTheOfferWhenItIsNotAvailable() {
        // Membership is set before showWidget builds the widget and runs init.
        checkoutApp().setPrimeMember(true)
        val member = showWidget()
        assertEquals(listOf(true, true, false, false), member.shown(R.id.dynamicImage, R.id.nightsBadge, R.id.title, R.id.checkbox))
        assertNotNull(member.view<ImageView>(R.id.dynamicImage).drawable)
        assertEquals("Hotel nights for members", member.text(R.id.nightsBadge))

        // With the image forced unavailable, the widget hides the image and shows the offer title
        // and checkbox with the same city text.
        AdvertisingDynamicImageProvidingStandIn.unavailableForTests = true
        val withoutImage = showWidget()
        assertEquals(listOf(false, true, true), withoutImage.shown(R.id.dynamicImage, R.id.title, R.id.checkbox))
        assertEquals("Pay less for your hotel in Lisbon", withoutImage.text(R.id.title))
    }
}
