package com.caltarix.vehiclerental.implementation.legacy.data.datasource.cms

/**
 * Texts of the cars card; the discount is an amount, when there is one.
 */
interface CarsWidgetCMSSource {
    fun getDiscount(): String?
    fun getTitle(): String
    fun getSubtitle(): String
    fun getRetailing(): String
    fun getHighlighted(): String
}
