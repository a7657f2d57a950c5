/*
 * Supplies the accommodation drawer's view models for each state the drawer deck can show: header,
 * collapsed, uncollapsed and expanded. Text comes from localizables looked up by the keys in
 * AccommodationDrawerKeys, and colours and backgrounds come from the resources source. The
 * expanded state hands over a factory that later builds the booking's fragment. The type
 * ACCOMMODATION and the tracking id hotels identify this drawer to the drawer deck.
 */
package com.caltarix.accommodation.widget.presentation.drawer

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor
import com.caltarix.accommodation.widget.presentation.drawer.resources.AccommodationDrawerResourcesSource
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.api.drawerdeck.presentation.CollapsedViewUiModel
import com.caltarix.mytripdetails.api.drawerdeck.presentation.Drawer
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerHeaderViewUiModel
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerType
import com.caltarix.mytripdetails.api.drawerdeck.presentation.ExpandedViewUiModel
import com.caltarix.mytripdetails.api.drawerdeck.presentation.UncollapsedViewUiModel

internal class AccommodationDrawerImpl(
    private val resourcesSource: AccommodationDrawerResourcesSource,
    private val localizables: GetLocalizablesInterface,
    private val getAccommodationSaveAmountInteractor: GetAccommodationSaveAmountInteractor
) : Drawer {

    override val type: DrawerType = DrawerType.ACCOMMODATION

    override suspend fun getHeaderViewUiModel(bookingId: String): DrawerHeaderViewUiModel =
        DrawerHeaderViewUiModel(
            title = localizables.getString(ACCOMMODATION_DRAWER_HEADER_TITLE),
            titleTextColor = resourcesSource.headerContentColor,
            headerBackgroundColor = resourcesSource.headerBackgroundColor
        )

    override fun getCollapsedViewUiModel(): CollapsedViewUiModel =
        CollapsedViewUiModel(
            title = localizables.getString(ACCOMMODATION_DRAWER_TITLE),
            backgroundDrawableId = resourcesSource.collapsedBackgroundColor,
            textColor = resourcesSource.collapsedTextColor
        )

    /**
     * The subtitle key takes a variable, which is filled with the save amount returned by the
     * interactor. The interactor is called each time this model is built, so the subtitle shows
     * the value at that moment.
     */
    override fun getUncollapsedViewUiModel(): UncollapsedViewUiModel =
        UncollapsedViewUiModel(
            title = localizables.getString(ACCOMMODATION_DRAWER_TITLE),
            subtitle = localizables.getString(ACCOMMODATION_DRAWER_SUBTITLE, getAccommodationSaveAmountInteractor()),
            backgroundDrawableId = resourcesSource.uncollapsedBackgroundColor,
            textColors = resourcesSource.uncollapsedTextColors
        )

    /**
     * Only the factory is created here; the fragment itself is built later, when the factory's
     * element is asked for it.
     */
    override fun getExpandedViewUiModel(bookingId: String): ExpandedViewUiModel =
        ExpandedViewUiModel(
            drawerElementFactory = AccommodationDrawerFactory(bookingId),
            backgroundColor = resourcesSource.expandedDrawerBackground
        )

    override val trackingId: String
        get() = "hotels"
}
