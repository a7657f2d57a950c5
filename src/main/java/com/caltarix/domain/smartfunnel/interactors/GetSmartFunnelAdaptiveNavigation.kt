/*
 * Exposes the repository's adaptive-navigation lookup as a suspending function from a node name to
 * either a domain error or a navigation node, so callers can invoke it directly.
 */
package com.caltarix.domain.smartfunnel.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode
import com.caltarix.domain.smartfunnel.repostory.SmartFunnelRepository

class GetSmartFunnelAdaptiveNavigation(private val smartFunnelRepository: SmartFunnelRepository) :
    suspend (String) -> Either<DomainError, SmartFunnelNavigationNode> {

    override suspend fun invoke(nodeName: String): Either<DomainError, SmartFunnelNavigationNode> =
        smartFunnelRepository.getSmartFunnelAdaptiveNavigation(nodeName)
}
