package com.caltarix.ui.consts

object Constants {
    const val ZERO = 0
    /**
     * Names the integers zero and one as constants.
     */
    const val ONE = 1
}
