package com.caltarix.drawer.presentation.drawerdeckpage

/**
 * The host screen's scrolling, as the drawer deck hears it: the deck nudges its tabs when the user
 * reaches the bottom or stops scrolling for three seconds.
 */
interface ScrollEventListener {
    fun onParentScrollToBottom()
    fun onParentScrollIdleForThreeSeconds()
}
