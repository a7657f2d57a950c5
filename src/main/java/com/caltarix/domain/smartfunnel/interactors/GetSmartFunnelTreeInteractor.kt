package com.caltarix.domain.smartfunnel.interactors

import com.caltarix.domain.smartfunnel.entities.SmartFunnelData
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode
import com.caltarix.domain.smartfunnel.repostory.SmartFunnelRepository
import javax.inject.Inject

/**
 * The funnel tree to follow: [tree] without the steps that the front-end API said may be skipped
 * (a skipped step's node is replaced by the node that follows it when nothing is attached).
 */
class GetSmartFunnelTreeInteractor @Inject constructor(private val smartFunnelRepository: SmartFunnelRepository) {

    suspend operator fun invoke(tree: SmartFunnelNavigationNode): SmartFunnelNavigationNode {
        val stepsToSkip = (smartFunnelRepository.getDynamicAncillariesStepsToSkip() as? SmartFunnelData.SmartFunnelStepsToSkip)
            ?.steps.orEmpty()
        return prune(tree, stepsToSkip.toSet()) ?: tree
    }

    private fun prune(node: SmartFunnelNavigationNode?, skip: Set<com.caltarix.domain.entities.Step>): SmartFunnelNavigationNode? =
        when {
            node == null -> null
            node.step in skip -> prune(node.getNextNode(false), skip)
            else -> node.copy(
                nextNodeWhenAttached = prune(node.nextNodeWhenAttached, skip),
                nextNodeWhenNotAttached = prune(node.nextNodeWhenNotAttached, skip)
            )
        }
}
