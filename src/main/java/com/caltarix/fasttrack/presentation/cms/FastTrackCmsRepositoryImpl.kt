/*
 * Serves the texts of the trip details card and of the timeline card from one localizables source.
 * Each getter reads a fixed key, and getAirportName passes the airport and the city as format
 * arguments. getPurchasableWidgetTitle and getAirportName answer both interfaces at once.
 */
package com.caltarix.fasttrack.presentation.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.fasttrack.timeline.presentation.cms.FastTrackWidgetCmsRepository

/**
 * The fast-track texts of both cards (trip details and timeline), from the CMS.
 */
class FastTrackCmsRepositoryImpl(
    private val localizables: GetLocalizablesInterface
) : FastTrackCmsRepository, FastTrackWidgetCmsRepository {
    override fun getPurchasableWidgetTitle() = localizables.getString("fasttrack_widget_purchasable_title")
    override fun getPurchasableWidgetSubtitle() = localizables.getString("fasttrack_widget_purchasable_subtitle")
    override fun getPurchasableWidgetAction() = localizables.getString("fasttrack_widget_purchasable_cta")
    /**
     * The some-purchased getters come only from FastTrackWidgetCmsRepository, because
     * FastTrackCmsRepository does not declare them.
     */
    override fun getSomePurchasedWidgetTitle() = localizables.getString("fasttrack_widget_some_purchased_title")
    override fun getSomePurchasedWidgetSubtitle() = localizables.getString("fasttrack_widget_some_purchased_subtitle")
    override fun getSomePurchasedWidgetAction() = localizables.getString("fasttrack_widget_some_purchased_cta")
    override fun getSomePurchasedWidgetMoreInfo() = localizables.getString("fasttrack_widget_some_purchased_more_info")
    override fun getPurchasedWidgetTitle() = localizables.getString("fasttrack_widget_purchased_title")
    /**
     * FastTrackCmsRepository does not declare the purchased subtitle or more-info texts.
     */
    override fun getPurchasedWidgetSubtitle() = localizables.getString("fasttrack_widget_purchased_subtitle")
    override fun getPurchasedWidgetMoreInfo() = localizables.getString("fasttrack_widget_purchased_more_info")
    /**
     * The key's placeholders are filled in order: the airport name, then the city.
     */
    override fun getAirportName(airportName: String, cityName: String) =
        localizables.getString("fasttrack_widget_airport_name", airportName, cityName)
}
