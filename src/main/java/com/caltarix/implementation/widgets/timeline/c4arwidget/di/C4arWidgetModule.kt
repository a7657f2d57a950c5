/*
 * Builds the C4ar widget's dependencies: a loading-status function, a timeline availability check,
 * a preferences-backed store of string sets and a widget factory function. Each provider builds
 * new objects from its arguments, and the module itself keeps no state.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.di

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.data.storage.PreferencesController
import com.caltarix.data.storage.PreferencesStore
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.repository.C4arWidgetRepository
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.C4arTimelineAvailabilityApi
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.GetC4arLoadingStatusUseCase
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.IsItineraryCancellationAvailableUseCase
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetFactory
import com.caltarix.timeline.api.domain.factory.widget.C4arWidgetFactoryEntity
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory
import kotlinx.coroutines.flow.Flow

class C4arWidgetModule {

    /**
     * Only the invoke method reference is exposed, so callers get a plain function that yields the
     * loading-status Flow instead of the use-case type.
     */
    fun provideC4arWidgetLoadingStatusUseCase(
        repository: C4arWidgetRepository
    ): () -> Flow<LoadingStatus> = GetC4arLoadingStatusUseCase(repository)::invoke

    fun provideC4arTimelineAvailabilityApi(
        abTestController: ABTestController,
        isItineraryCancellationAvailableUseCase: IsItineraryCancellationAvailableUseCase
    ): TimelineAvailabilityApi = C4arTimelineAvailabilityApi(abTestController, isItineraryCancellationAvailableUseCase)

    /**
     * The anonymous TypeToken subclass keeps the generic Set<String> type at runtime for Gson,
     * which a plain class literal would erase.
     */
    fun provideC4arPerkStore(
        preferencesController: PreferencesController,
        gson: Gson
    ): Store<Set<String>> = PreferencesStore(
        "c4ar_perk_store",
        emptySet(),
        preferencesController,
        gson,
        object : TypeToken<Set<String>>() {}.type
    )

    /**
     * The returned lambda reads only the bookingId from the entity and builds a new factory on
     * each call.
     */
    fun provideC4arWidgetFactory(): (C4arWidgetFactoryEntity) -> TimelineWidgetFactory = { entity ->
        C4arWidgetFactory(entity.bookingId)
    }
}
