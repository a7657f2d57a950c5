/*
 * Drives FrequentFlyerAdapter in a RecyclerView hosted by an activity that is its navigator and
 * records each detail request. Two cards are listed, one is edited, a third is added and the first
 * removed. The codes the adapter collects are then compared with the cards left.
 */
package com.caltarix.app.android.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.navigator.FrequentFlyerCodesNavigator
import com.caltarix.app.android.view.adapters.FrequentFlyerAdapter
import com.caltarix.data.entity.extensions.UICarrier
import com.caltarix.domain.entities.user.UserFrequentFlyer
import com.opodo.reisen.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The frequent-flyer cards list each airline and number; the edit icon hands the card to
 * the screen's navigator, cards are added and removed, and all codes are collected for saving.
 */
@RunWith(RobolectricTestRunner::class)
class FrequentFlyerCodesTest {

    class Host : AppCompatActivity(), FrequentFlyerCodesNavigator {
        val opened = mutableListOf<String>()
        override fun showDetail(frequentFlyer: UserFrequentFlyer, carriers: List<UICarrier>, position: Int) {
            // Each call is recorded as position, id, number and the passed carriers' codes, so the
            // assertions can see what the edit icon hands over.
            opened += "$position ${frequentFlyer.frequentFlyerId} ${frequentFlyer.frequentFlyerNumber} ${carriers.map { it.code }}"
        }
    }

    @Test
    fun listsEditsAddsAndRemovesTheCards() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(list)
        val adapter = FrequentFlyerAdapter(mutableListOf(FrequentFlyerCodesView.CardBean(1, "IB111", UICarrier("IB", "Iberia", "")),
            FrequentFlyerCodesView.CardBean(2, "AF222", UICarrier("AF", "Air France", ""))), host)
        list.adapter = adapter
        fun rows(): List<View> {
            // Idling lets the list lay out pending changes before its attached children are read.
            shadowOf(Looper.getMainLooper()).idle()
            return (0 until list.childCount).map(list::getChildAt)
        }
        fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

        assertEquals(listOf("Iberia IB111", "Air France AF222"),
            rows().map { "${it.text(R.id.textViewFFCairline)} ${it.text(R.id.textViewFFCcode)}" })
        // Edits Air France at position 1, recorded as "1 2 AF222 [AF]".
        rows()[1].requireViewById<View>(R.id.imageViewEdit).performClick()

        adapter.addNewItem(3, "BA333", UICarrier("BA", "British Airways", ""))
        // After British Airways is added at the end and Iberia at position 0 is removed, the list
        // reads AF222, then BA333.
        adapter.removeItem(0)
        assertEquals(listOf("AF222", "BA333"), rows().map { it.text(R.id.textViewFFCcode) })
        rows()[1].requireViewById<View>(R.id.imageViewEdit).performClick()
        // Each edit reports position 1 and a carrier list holding just that card's airline.
        assertEquals(listOf("1 2 AF222 [AF]", "1 3 BA333 [BA]"), host.opened)

        // Each remaining card is collected as airline code, number and id, in list order.
        assertEquals(listOf("AF AF222 2", "BA BA333 3"),
            adapter.frequentFlyerCodes.map { "${it.airlineCode} ${it.frequentFlyerNumber} ${it.frequentFlyerId}" })
    }
}
