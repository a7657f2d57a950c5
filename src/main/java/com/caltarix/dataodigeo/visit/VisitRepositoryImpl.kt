package com.caltarix.dataodigeo.visit

import com.caltarix.data.visit.VisitRequest
import com.caltarix.dataodigeo.tracker.googleAnalytics.GAnalyticsController
import com.caltarix.domain.common.VisitRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.session.Visit

/**
 * The user's visit (session) of the MSL, registered through [visitsNetController] and kept in the
 * preferences.
 */
class VisitRepositoryImpl(
    private val preferencesController: PreferencesControllerInterface,
    private val visitsNetController: (VisitRequest) -> Either<MslError, Visit>,
    private val crashlyticsController: CrashlyticsController,
    private val analyticsController: GAnalyticsController,
    private val dimensionPartitionProvider: DimensionPartitionProviderMockImpl
) : VisitRepository
