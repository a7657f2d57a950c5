package com.caltarix.domain.common

import androidx.annotation.DrawableRes
import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * Seasonal ("special day") campaigns that restyle some cards. No campaign is configured in this
 * build, so every card keeps its own icon and texts, and campaign-only actions stay off.
 */
class SpecialDayInteractor(private val localizables: GetLocalizablesInterface) {

    @DrawableRes
    fun findSpecialDayIconIdBy(@DrawableRes defaultIconId: Int): Int = defaultIconId

    fun getSpecialDayString(key: String): String = localizables.getString(key)

    fun isTheCampaignActive(): Boolean = false
}
