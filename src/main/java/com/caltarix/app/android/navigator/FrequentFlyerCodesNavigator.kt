package com.caltarix.app.android.navigator

import com.caltarix.data.entity.extensions.UICarrier
import com.caltarix.domain.entities.user.UserFrequentFlyer

/**
 * Implemented by the screen that lists the frequent-flyer codes: opens the detail of one code.
 */
interface FrequentFlyerCodesNavigator {
    fun showDetail(frequentFlyer: UserFrequentFlyer, carriers: List<UICarrier>, position: Int)
}
