/*
 * Hilt module in the activity-retained component that supplies two bindings for the ground
 * transportation widget: a CMS text source and a function that builds a timeline widget factory
 * from a factory entity. The CMS source is chosen once, when first requested, by asking the prime
 * membership interactor. Both bindings are scoped, so one instance is shared for the life of the
 * retained component.
 */
package com.caltarix.groundtransportationwidget.di

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.groundtransportationwidget.data.datasource.cms.GroundTransportationWidgetCMSNonPrimeSourceImpl
import com.caltarix.groundtransportationwidget.data.datasource.cms.GroundTransportationWidgetCMSPrimeSourceImpl
import com.caltarix.groundtransportationwidget.data.datasource.cms.GroundTransportationWidgetCMSSource
import com.caltarix.groundtransportationwidget.presentation.widget.GroundTransportationWidgetFactory
import com.caltarix.timeline.api.domain.factory.widget.GroundTransportationWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Suppress("unused")
@Module
@InstallIn(ActivityRetainedComponent::class)
class GroundTransportationWidgetModule {

    @Provides
    @ActivityRetainedScoped
    fun provideGroundTransportationWidgetCMSSource(
        localizableInteractor: GetLocalizablesInterface,
        getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor
    ): GroundTransportationWidgetCMSSource = if (
        getPrimeMembershipStatusInteractor.invoke().isPrimeOrPrimeMode
    ) {
        GroundTransportationWidgetCMSPrimeSourceImpl(localizableInteractor)
    } else {
        GroundTransportationWidgetCMSNonPrimeSourceImpl(localizableInteractor)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideGroundTransportationWidgetFactory(): (GroundTransportationWidgetFactoryEntity) -> TimelineWidgetFactory =
        { factoryEntity -> GroundTransportationWidgetFactory(factoryEntity.bookingId) }
}
