package com.caltarix.app.android.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.view.adapters.FrequentFlyerAdapter
import com.caltarix.data.entity.extensions.UICarrier
import com.caltarix.domain.entities.user.UserFrequentFlyer

/**
 * The list of the user's frequent-flyer cards.
 */
class FrequentFlyerCodesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setCards(cards: List<CardBean>, activity: Activity): FrequentFlyerAdapter =
        FrequentFlyerAdapter(cards.toMutableList(), activity).also { adapter = it }

    /**
     * A saved card: its id, its number and the airline it belongs to.
     */
    class CardBean(private val id: Long, private val code: String, val carrier: UICarrier) {
        val frequentFlyer: UserFrequentFlyer
            get() = UserFrequentFlyer().apply {
                airlineCode = carrier.code
                frequentFlyerNumber = code
                frequentFlyerId = id
            }
    }
}
