/*
 * Supplies the cars card texts shown to prime users by reading localizable keys with the
 * cars_widget_prime_ prefix.
 */
package com.caltarix.vehiclerental.implementation.legacy.data.datasource.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

internal class CarsWidgetCMSPrimeSourceImpl(private val localizables: GetLocalizablesInterface) : CarsWidgetCMSSource {
    /**
     * The discount alone is optional and may come back null. Title, subtitle, retailing and
     * highlighted are read with getString.
     */
    override fun getDiscount(): String? = localizables.getStringIfAvailable("cars_widget_prime_discount")
    override fun getTitle(): String = localizables.getString("cars_widget_prime_title")
    override fun getSubtitle(): String = localizables.getString("cars_widget_prime_subtitle")
    override fun getRetailing(): String = localizables.getString("cars_widget_prime_retailing")
    override fun getHighlighted(): String = localizables.getString("cars_widget_prime_highlighted")
}
