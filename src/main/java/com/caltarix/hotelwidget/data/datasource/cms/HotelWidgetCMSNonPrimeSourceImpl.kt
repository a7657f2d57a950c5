/*
 * Supplies the non-Prime hotel card texts, each getter looking up its fixed key again on every
 * read, so nothing is cached.
 */
package com.caltarix.hotelwidget.data.datasource.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class HotelWidgetCMSNonPrimeSourceImpl(private val localizables: GetLocalizablesInterface) : HotelWidgetCMSSource {
    override val title: String get() = localizables.getString("hotel_widget_nonprime_title")
    override val subtitle: String get() = localizables.getString("hotel_widget_nonprime_subtitle")
    override val pill: String get() = localizables.getString("hotel_widget_nonprime_pill")
    override val retailing: String get() = localizables.getString("hotel_widget_nonprime_retailing")
    /**
     * Only the discount may be absent: getStringIfAvailable then yields null.
     */
    override val discount: String? get() = localizables.getStringIfAvailable("hotel_widget_nonprime_discount")
}
