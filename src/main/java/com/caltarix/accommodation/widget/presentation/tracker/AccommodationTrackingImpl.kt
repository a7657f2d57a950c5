/*
 * Sends analytics events for the cross-sell layer, the hotel deals carousel and the accommodation
 * drawer through one TrackerController. Each method picks a category, an action and a label from
 * the key objects, either a constant or a label function called with the method's arguments. The
 * cross-sell and deals methods share the local "home" category, while the drawer methods use the
 * drawer's own category. Only the card-click method reads the A/B controller and sets a user
 * property; every other method sends exactly one event and keeps no state.
 */
package com.caltarix.accommodation.widget.presentation.tracker

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeHotelDealsDataOrigin
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselEvent
import com.caltarix.accommodation.widget.presentation.tracker.api.AccommodationDrawerTracking
import com.caltarix.accommodation.widget.presentation.tracker.api.AccommodationDrawerTrackingKeys
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelDealsTracking
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelDealsTrackingKeys
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelEmlTracking
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelEmlTrackingKeys
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.common.tracking.entity.BuyPath
import com.caltarix.domain.data.ab.ABTestController

/**
 * Category for every cross-sell layer and hotel deals event below; drawer events do not use it.
 */
private const val CATEGORY_ACCOMMODATION_HOME = "home"

internal class AccommodationTrackingImpl(
    private val abTestController: ABTestController,
    private val trackerController: TrackerController,
) : HomeHotelEmlTracking, HomeHotelDealsTracking, AccommodationDrawerTracking {

    override fun trackHotelEmlOnLoad() {
        trackerController.trackEvent(
            category = CATEGORY_ACCOMMODATION_HOME,
            action = HomeHotelEmlTrackingKeys.ACTION_ACCOMMODATION_HOME,
            label = HomeHotelEmlTrackingKeys.LABEL_ON_LOAD
        )
    }

    /**
     * The label embeds placeClicked as given, so "button" yields
     * "xsell-layer-hotels_click:button_img:remote_pag:home".
     */
    override fun trackHotelEmlOnMainClick(placeClicked: String) {
        trackerController.trackEvent(
            category = CATEGORY_ACCOMMODATION_HOME,
            action = HomeHotelEmlTrackingKeys.ACTION_ACCOMMODATION_HOME,
            label = HomeHotelEmlTrackingKeys.LABEL_ON_CLICK_MAIN_ACTION(placeClicked)
        )
    }

    override fun trackHotelEmlOnCloseClick() {
        trackerController.trackEvent(
            category = CATEGORY_ACCOMMODATION_HOME,
            action = HomeHotelEmlTrackingKeys.ACTION_ACCOMMODATION_HOME,
            label = HomeHotelEmlTrackingKeys.LABEL_ON_CLICK_CLOSE_ACTION
        )
    }

    /**
     * The data origin's key goes into the label, so loads are reported separately for each origin.
     */
    override fun trackHotelDealsOnLoad(dataOrigin: HomeHotelDealsDataOrigin) {
        trackerController.trackEvent(
            category = CATEGORY_ACCOMMODATION_HOME,
            action = HomeHotelDealsTrackingKeys.ACTION_HOME_HOTEL_DEALS,
            label = HomeHotelDealsTrackingKeys.LABEL_HOTEL_DEALS_ON_LOAD(dataOrigin)
        )
    }

    override fun trackHotelDealsCardClick(
        cardInfo: HotelDealsCarouselEvent.CardClicked,
        position: Int,
        dataOrigin: HomeHotelDealsDataOrigin
    ) {
        // The buy path property is set first, so it is already in place when the click event below
        // is sent.
        trackerController.setUserProperty(
            BuyPath(
                BuyPath.BuyPathValue(HomeHotelDealsTrackingKeys.CUSTOM_DIMENSION_HOTEL_DEALS_HOME_VALUE),
                true
            )
        )
        // The accommodation id is chosen only when shouldShowPersonalizedHotelDealsInHome() is
        // true and the cards came from RECENT_SEARCH; every other case tracks the geo node. For
        // example, with the flag on, RECENT_SEARCH, accommodationId 7 and geoNode 42, the id is 7;
        // if accommodationId is null, it falls back to 42.
        val id = if (abTestController.shouldShowPersonalizedHotelDealsInHome() &&
            dataOrigin == HomeHotelDealsDataOrigin.RECENT_SEARCH
        ) {
            cardInfo.accommodationId ?: cardInfo.geoNode
        } else {
            cardInfo.geoNode
        }

        // With id 42 and position 3, the label reads "hotel-deals_card_click_42_3_<origin
        // key>_pag:home". The position is passed through unchanged, so the label uses whatever
        // counting base the caller uses.
        trackerController.trackEvent(
            category = CATEGORY_ACCOMMODATION_HOME,
            action = HomeHotelDealsTrackingKeys.ACTION_HOME_HOTEL_DEALS,
            label = HomeHotelDealsTrackingKeys.LABEL_HOTEL_DEALS_ON_CARD_CLICK(
                id,
                position,
                dataOrigin
            )
        )
    }

    override fun trackHotelDealsSeeMoreClick(dataOrigin: HomeHotelDealsDataOrigin) {
        trackerController.trackEvent(
            category = CATEGORY_ACCOMMODATION_HOME,
            action = HomeHotelDealsTrackingKeys.ACTION_HOME_HOTEL_DEALS,
            label = HomeHotelDealsTrackingKeys.LABEL_HOTEL_DEALS_ON_SEE_MORE(dataOrigin)
        )
    }

    /**
     * Unlike the other deals events, the fallback events take no data origin and use fixed labels.
     */
    override fun trackHotelDealsFallbackOnLoad() {
        trackerController.trackEvent(
            category = CATEGORY_ACCOMMODATION_HOME,
            action = HomeHotelDealsTrackingKeys.ACTION_HOME_HOTEL_DEALS,
            label = HomeHotelDealsTrackingKeys.LABEL_HOTEL_DEALS_FALLBACK_ON_LOAD
        )
    }

    override fun trackHotelDealsFallbackClick() {
        trackerController.trackEvent(
            category = CATEGORY_ACCOMMODATION_HOME,
            action = HomeHotelDealsTrackingKeys.ACTION_HOME_HOTEL_DEALS,
            label = HomeHotelDealsTrackingKeys.LABEL_HOTEL_DEALS_FALLBACK_ON_CLICK
        )
    }

    /**
     * Sends the fixed label "hotels_drawer_component_click", which the keys object builds from the
     * drawer action name.
     */
    override fun trackAccommodationDrawerStaticBannerCtaClick() {
        trackerController.trackEvent(
            category = AccommodationDrawerTrackingKeys.CATEGORY_ACCOMMODATION_DRAWER,
            action = AccommodationDrawerTrackingKeys.ACTION_ACCOMMODATION_DRAWER,
            label = AccommodationDrawerTrackingKeys.LABEL_ACCOMMODATION_DRAWER_CTA_CLICK
        )
    }

    /**
     * A false isSuccess gives the label "hotels_drawer_onload:error", and a true one gives
     * "hotels_drawer_onload:success".
     */
    override fun trackAccommodationDrawerV2OnLoad(isSuccess: Boolean) {
        val status = if (isSuccess) {
            AccommodationDrawerTrackingKeys.STATUS_SUCCESS
        } else {
            AccommodationDrawerTrackingKeys.STATUS_ERROR
        }
        trackerController.trackEvent(
            category = AccommodationDrawerTrackingKeys.CATEGORY_ACCOMMODATION_DRAWER,
            action = AccommodationDrawerTrackingKeys.ACTION_ACCOMMODATION_DRAWER,
            label = AccommodationDrawerTrackingKeys.LABEL_ACCOMMODATION_DRAWER_ON_LOAD(status)
        )
    }

    /**
     * Position 2 yields "hotels_drawer_click:card_pos:2".
     */
    override fun trackAccommodationDrawerV2DealClicked(position: Int) {
        trackerController.trackEvent(
            category = AccommodationDrawerTrackingKeys.CATEGORY_ACCOMMODATION_DRAWER,
            action = AccommodationDrawerTrackingKeys.ACTION_ACCOMMODATION_DRAWER,
            label = AccommodationDrawerTrackingKeys.LABEL_ACCOMMODATION_DRAWER_DEAL_CLICKED(position)
        )
    }

    override fun trackAccommodationDrawerV2CtaClicked() {
        trackerController.trackEvent(
            category = AccommodationDrawerTrackingKeys.CATEGORY_ACCOMMODATION_DRAWER,
            action = AccommodationDrawerTrackingKeys.ACTION_ACCOMMODATION_DRAWER,
            label = AccommodationDrawerTrackingKeys.LABEL_ACCOMMODATION_DRAWER_SEE_MORE_CLICKED
        )
    }

    /**
     * Both error-screen methods use one label function and differ only in the destination, giving
     * "hotels_drawer_error_click:search" here and "hotels_drawer_error_click:back" below.
     */
    override fun trackAccommodationDrawerV2ErrorScreenSearchCtaClicked() {
        trackerController.trackEvent(
            category = AccommodationDrawerTrackingKeys.CATEGORY_ACCOMMODATION_DRAWER,
            action = AccommodationDrawerTrackingKeys.ACTION_ACCOMMODATION_DRAWER,
            label = AccommodationDrawerTrackingKeys.LABEL_ACOMMODATION_DRAWER_ERROR_CTA_CLICK(
                AccommodationDrawerTrackingKeys.DESTINATION_SEARCH
            )
        )
    }

    override fun trackAccommodationDrawerV2ErrorScreenBackCtaClicked() {
        trackerController.trackEvent(
            category = AccommodationDrawerTrackingKeys.CATEGORY_ACCOMMODATION_DRAWER,
            action = AccommodationDrawerTrackingKeys.ACTION_ACCOMMODATION_DRAWER,
            label = AccommodationDrawerTrackingKeys.LABEL_ACOMMODATION_DRAWER_ERROR_CTA_CLICK(
                AccommodationDrawerTrackingKeys.DESTINATION_BACK
            )
        )
    }
}
