package com.caltarix.app.android.view

import com.caltarix.data.entity.extensions.UICarrier
import com.caltarix.domain.entities.user.UserFrequentFlyer

/**
 * The frequent-flyer codes screen: only its cards are in the tree (the screen that lists them is not).
 */
class FrequentFlyerCodesView {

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
