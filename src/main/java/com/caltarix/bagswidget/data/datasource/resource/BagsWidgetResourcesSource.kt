/*
 * Int values for the pictures, icons and background that the repository places into the bags card
 * models.
 */
package com.caltarix.bagswidget.data.datasource.resource

internal interface BagsWidgetResourcesSource {
    val informativeIcon: Int
    val informativeBackground: Int
    val picture: Int
    val allSelectedBagsPicture: Int
    val allSelectedBagsIcon: Int
    val actionIcon: Int
    val bagsNoneIcon: Int
    val bagsSomeIcon: Int
    val bagsAllIcon: Int
}
