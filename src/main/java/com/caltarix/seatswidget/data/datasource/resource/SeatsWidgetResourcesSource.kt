/*
 * Resource ids, as Ints, for the seats card's pictures, icons and informative background in each
 * card state.
 */
package com.caltarix.seatswidget.data.datasource.resource

internal interface SeatsWidgetResourcesSource {
    val informativeIcon: Int
    val informativeBackground: Int
    val picture: Int
    val allSelectedSeatsPicture: Int
    val allSelectedSeatsIcon: Int
    val actionIcon: Int
    val seatsNoneIcon: Int
    val seatsSomeIcon: Int
    val seatsAllIcon: Int
}
