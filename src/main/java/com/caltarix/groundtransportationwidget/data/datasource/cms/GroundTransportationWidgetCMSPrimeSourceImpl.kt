/*
 * Gives the Prime wording of the airport-transfer card. Every property is a getter that looks up
 * its localized string anew on each read. Only the page title and partner address keys are shared
 * with the non-Prime source.
 */
package com.caltarix.groundtransportationwidget.data.datasource.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class GroundTransportationWidgetCMSPrimeSourceImpl(
    private val localizables: GetLocalizablesInterface
) : GroundTransportationWidgetCMSSource {
    override val title: String get() = localizables.getString("ground_transportation_widget_prime_title")
    override val subtitle: String get() = localizables.getString("ground_transportation_widget_prime_subtitle")
    override val pill: String get() = localizables.getString("ground_transportation_widget_prime_pill")
    override val pageTitle: String get() = localizables.getString("ground_transportation_widget_page_title")
    override val partnerUrl: String get() = localizables.getString("ground_transportation_widget_partner_url")
}
