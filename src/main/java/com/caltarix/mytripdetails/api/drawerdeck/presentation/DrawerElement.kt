package com.caltarix.mytripdetails.api.drawerdeck.presentation

import androidx.fragment.app.Fragment

/**
 * The content of an expanded drawer.
 */
interface DrawerElement {
    val fragment: Fragment
}

fun interface DrawerElementFactory {
    fun createDrawerElement(): DrawerElement
}
