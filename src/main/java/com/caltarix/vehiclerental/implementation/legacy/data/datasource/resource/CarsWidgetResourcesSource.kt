/*
 * Gives the Android resource ids for the cars card picture and for its retailing badge's text
 * colour, icon and background.
 */
package com.caltarix.vehiclerental.implementation.legacy.data.datasource.resource

interface CarsWidgetResourcesSource {
    fun getPicture(): Int
    fun getRetailingTextColor(): Int
    fun getRetailingPicture(): Int
    fun getRetailingBackground(): Int
}
