/*
 * Supplies the Prime hotel card texts from prime-prefixed keys, mirroring the non-Prime source
 * getter for getter, without caching.
 */
package com.caltarix.hotelwidget.data.datasource.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class HotelWidgetCMSPrimeSourceImpl(private val localizables: GetLocalizablesInterface) : HotelWidgetCMSSource {
    override val title: String get() = localizables.getString("hotel_widget_prime_title")
    override val subtitle: String get() = localizables.getString("hotel_widget_prime_subtitle")
    override val pill: String get() = localizables.getString("hotel_widget_prime_pill")
    override val retailing: String get() = localizables.getString("hotel_widget_prime_retailing")
    /**
     * Null when no Prime discount text is available, unlike the four required texts.
     */
    override val discount: String? get() = localizables.getStringIfAvailable("hotel_widget_prime_discount")
}
