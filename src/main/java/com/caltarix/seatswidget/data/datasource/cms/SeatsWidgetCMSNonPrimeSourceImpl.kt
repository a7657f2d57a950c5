/*
 * Non-Prime texts of the seats card, looked up in localizables by key. Each property is a getter,
 * so every read looks the key up again rather than keeping a stored value. The keys differ from
 * the Prime source's only by the nonprime prefix.
 */
package com.caltarix.seatswidget.data.datasource.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class SeatsWidgetCMSNonPrimeSourceImpl(private val localizables: GetLocalizablesInterface) : SeatsWidgetCMSSource {
    override val title: String get() = localizables.getString("seats_widget_nonprime_title")
    override val noneMessage: String get() = localizables.getString("seats_widget_nonprime_none_message")
    override val someMessage: String get() = localizables.getString("seats_widget_nonprime_some_message")
    override val informativeLabel: String get() = localizables.getString("seats_widget_nonprime_info")
    override val callToAction: String get() = localizables.getString("seats_widget_nonprime_cta")
    override val allSelectedTitle: String get() = localizables.getString("seats_widget_nonprime_all_title")
    override val allSelectedMessage: String get() = localizables.getString("seats_widget_nonprime_all_message")
}
