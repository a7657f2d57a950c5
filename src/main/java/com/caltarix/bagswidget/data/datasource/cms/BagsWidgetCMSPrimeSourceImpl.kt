/*
 * Supplies the bags card's texts from localized strings under the prime keys.
 */
package com.caltarix.bagswidget.data.datasource.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class BagsWidgetCMSPrimeSourceImpl(private val localizables: GetLocalizablesInterface) : BagsWidgetCMSSource {
    /**
     * Each property re-reads its key on every access, so the repository gets the current
     * localization whenever it builds a card.
     */
    override val title: String get() = localizables.getString("bags_widget_prime_title")
    override val noneMessage: String get() = localizables.getString("bags_widget_prime_none_message")
    override val someMessage: String get() = localizables.getString("bags_widget_prime_some_message")
    override val informativeLabel: String get() = localizables.getString("bags_widget_prime_info")
    override val callToAction: String get() = localizables.getString("bags_widget_prime_cta")
    override val allSelectedTitle: String get() = localizables.getString("bags_widget_prime_all_title")
    override val allSelectedMessage: String get() = localizables.getString("bags_widget_prime_all_message")
}
