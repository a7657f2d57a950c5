/*
 * Opens the passenger and cabin picker with 2 adults, 1 child, no babies and tourist class, then
 * drives its plus and minus buttons and its accept item. A first accept with three babies leaves
 * the activity open. After one baby is taken away and business is picked, the result intent
 * carries the new passengers and cabin.
 */
package com.caltarix.app.android.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.view.custom.search.activities.PaxAndClassSelectionActivity
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.CabinClass
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig
import com.opodo.reisen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * The passenger and cabin-class picker starts from the caller's choice and returns the
 * new one; a choice with more babies than adults is not accepted.
 */
@RunWith(RobolectricTestRunner::class)
class PaxAndClassSelectionTest {

    @Test
    fun returnsTheChosenPassengersAndCabinClassButNotMoreBabiesThanAdults() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PaxAndClassSelectionActivity::class.java)
            .putExtra("EXTRA_PAX_AND_CLASS_CONFIG", PaxAndClassConfig(Passengers(2, 1, 0), false, "London", CabinClass.TOURIST))
        val activity = Robolectric.buildActivity(PaxAndClassSelectionActivity::class.java, intent).setup().visible().get()
        val passengers = activity.requireViewById<LinearLayout>(R.id.passengers)
        // rows after the destination line: adults, children, babies; each is label, -, count, +
        fun row(row: Int) = passengers.getChildAt(row + 1) as ViewGroup
        // Index 1 is a row's minus button and 3 its plus, following the label, -, count, + order.
        fun tap(row: Int, button: Int) = row(row).getChildAt(button).performClick()
        assertEquals(listOf("Adults", "Children", "Babies"), (0..2).map { (row(it).getChildAt(0) as TextView).text.toString() })
        // Three taps on the babies' plus take them from 0 to 3, one more than the 2 adults.
        repeat(3) { tap(2, 3) }

        activity.onOptionsItemSelected(RoboMenuItem(R.id.item_accept))
        // With more babies than adults, accepting leaves the activity open.
        assertFalse(activity.isFinishing)

        // The babies' minus brings 3 down to 2, equal to the adults, which accept then takes.
        tap(2, 1)
        val cabins = activity.requireViewById<RecyclerView>(R.id.cabin_class)
        // The list is measured and laid out by hand so that it binds its holders; otherwise
        // findViewHolderForAdapterPosition finds none.
        cabins.measure(0, 0)
        cabins.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idle()
        // The adapter position is taken from the enum ordinal, and the title check confirms that
        // the row at that position is Business.
        val business = cabins.findViewHolderForAdapterPosition(CabinClass.BUSINESS.ordinal)!!.itemView
        assertEquals("Business", business.requireViewById<TextView>(R.id.title).text.toString())
        business.performClick()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.item_accept))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // Passengers(2, 1, 2): the adults and the child are unchanged, and the babies end at 2.
        assertEquals(Passengers(2, 1, 2), result.getSerializableExtra("PASSENGERS"))
        assertEquals(CabinClass.BUSINESS, result.getSerializableExtra("CABIN_CLASS"))
    }
}
