/*
 * Interface with one callback that takes no arguments and returns nothing; implementers receive
 * the notification.
 */
package com.caltarix.timeline.api.boardingpasswidget

interface BoardingPassWidgetCallbacks {
    fun onBoardingPassPdfViewerClosed()
}
