package com.caltarix.domain.smartfunnel.entities.navigation

import com.caltarix.domain.entities.Step

/**
 * One step of the funnel's decision tree: the step that comes next depends on whether the user
 * attached this step's product.
 */
data class SmartFunnelNavigationNode(
    val step: Step,
    val nextNodeWhenAttached: SmartFunnelNavigationNode? = null,
    val nextNodeWhenNotAttached: SmartFunnelNavigationNode? = null
) {
    fun getNextNode(attached: Boolean): SmartFunnelNavigationNode? =
        if (attached) nextNodeWhenAttached else nextNodeWhenNotAttached
}
