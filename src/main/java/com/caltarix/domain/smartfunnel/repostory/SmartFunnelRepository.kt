package com.caltarix.domain.smartfunnel.repostory

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode

/**
 * The smart funnel's answers from the front-end API, and the last of them kept in memory.
 */
interface SmartFunnelRepository {

    suspend fun getDynamicAncillariesRetailingEvaluation(bookingId: String): Either<DomainError, SmartFunnelData>

    suspend fun getSmartFunnelAdaptiveNavigation(bookingId: String): Either<DomainError, SmartFunnelNavigationNode>

    suspend fun getDynamicAncillariesStepsToSkip(): SmartFunnelData

    suspend fun getSmartFunnelNavigationNode(): SmartFunnelNavigationNode?
}
