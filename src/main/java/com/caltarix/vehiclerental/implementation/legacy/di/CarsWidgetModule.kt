/*
 * Binds the cars widget's interfaces to their implementations and supplies factory functions for
 * the timeline. Most providers return the given implementation unchanged, typed as its interface.
 * The CMS source is chosen by membership status. The widget factory is a lambda that builds a
 * CarsWidgetFactory from an entity's booking id. The loading-state use case is returned as a
 * function producing a Flow of LoadingStatus.
 */
package com.caltarix.vehiclerental.implementation.legacy.di

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.cms.CarsWidgetCMSNonPrimeSourceImpl
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.cms.CarsWidgetCMSPrimeSourceImpl
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.cms.CarsWidgetCMSSource
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.resource.CarsWidgetResourcesSource
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.resource.CarsWidgetResourcesSourceImpl
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.tracker.CarsWidgetTrackersSource
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.tracker.CarsWidgetTrackersSourceImpl
import com.caltarix.vehiclerental.implementation.legacy.data.repository.CarsWidgetRepositoryImpl
import com.caltarix.vehiclerental.implementation.legacy.domain.repository.CarsWidgetRepository
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.GetCarsLoadingStateUseCase
import com.caltarix.vehiclerental.implementation.legacy.view.CarsWidgetFactory

import kotlinx.coroutines.flow.Flow

internal class CarsWidgetModule {

    fun provideCarsWidgetTrackersSource(impl: CarsWidgetTrackersSourceImpl): CarsWidgetTrackersSource =
        impl

    /**
     * Membership is read once, when the source is provided, so the prime or non-prime text stays
     * fixed for that instance. The repository reads the same status separately for its pill.
     */
    fun provideCarsWidgetCMSSource(
        localizableInteractor: GetLocalizablesInterface,
        getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor
    ): CarsWidgetCMSSource =
        when (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode()) {
            true -> CarsWidgetCMSPrimeSourceImpl(localizableInteractor)
            false -> CarsWidgetCMSNonPrimeSourceImpl(localizableInteractor)
        }

    fun provideCarsWidgetResourcesSource(
        impl: CarsWidgetResourcesSourceImpl
    ): CarsWidgetResourcesSource = impl

    /**
     * Each call of the returned lambda builds a new factory that carries only the entity's booking
     * id; the entity's other fields are ignored.
     */
    fun provideCarsWidgetFactory(): (CarsWidgetFactoryEntity) -> TimelineWidgetFactory = { entity ->
        CarsWidgetFactory(entity.bookingId)
    }

    /**
     * GetCarsLoadingStateUseCase is returned as the function type, so it must be callable with no
     * arguments and yield a Flow.
     */
    fun provideCarsLoadingStateUseCase(
        repository: CarsWidgetRepository,
        abTestController: ABTestController
    ): () -> Flow<LoadingStatus> = GetCarsLoadingStateUseCase(
        repository = repository,
        abTestController = abTestController
    )

    fun provideCarsWidgetRepository(
        carsWidgetRepository: CarsWidgetRepositoryImpl
    ): CarsWidgetRepository = carsWidgetRepository
}
