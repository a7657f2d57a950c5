/*
 * Builds the bags widget's dependencies by hand: a CMS text source chosen by the user's membership
 * status, and a function that turns a widget entity into a BagsWidgetFactory.
 */
package com.caltarix.bagswidget.di

import com.caltarix.bagswidget.data.datasource.cms.BagsWidgetCMSNonPrimeSourceImpl
import com.caltarix.bagswidget.data.datasource.cms.BagsWidgetCMSPrimeSourceImpl
import com.caltarix.bagswidget.data.datasource.cms.BagsWidgetCMSSource
import com.caltarix.bagswidget.presentation.widget.BagsWidgetFactory
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.timeline.api.domain.factory.widget.BagsWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

class BagsWidgetModule {

    /**
     * The membership interactor is called once, when this provider runs, so the chosen Prime or
     * non-Prime source stays fixed for that instance.
     */
    fun provideBagsWidgetCMSSource(
        localizableInteractor: GetLocalizablesInterface,
        getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    ): BagsWidgetCMSSource = if (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode) {
        BagsWidgetCMSPrimeSourceImpl(localizableInteractor)
    } else {
        BagsWidgetCMSNonPrimeSourceImpl(localizableInteractor)
    }

    /**
     * Returns a lambda, so each call with an entity creates a new BagsWidgetFactory that keeps
     * only the entity's bookingId.
     */
    fun provideBagsWidgetFactory(): (params: BagsWidgetFactoryEntity) -> TimelineWidgetFactory =
        { entity ->
            BagsWidgetFactory(bookingId = entity.bookingId)
        }
}
