package com.caltarix.mytripdetails.presentation.status

import androidx.annotation.ColorInt

/**
 * Colours of the booking status messages, by meaning.
 */
interface ResourcesProvider {
    @ColorInt
    fun getCriticalColor(): Int

    @ColorInt
    fun getInformativeColor(): Int

    @ColorInt
    fun getSuccessColor(): Int
}
