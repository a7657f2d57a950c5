/*
 * Walks a funnel tree step by step and keeps the path taken as history. init must run first: it
 * stores per-step checks and callbacks, builds the tree and seeds the history with its root.
 * navigateToNextStep may rewind the history to a given step, skips forward past nodes whose check
 * fails, appends the chosen node and runs its callback on the main dispatcher.
 */
package com.caltarix.data.smartfunnel.router

import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.di.common.MainDispatcher
import com.caltarix.domain.entities.Step
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelTreeInteractor
import com.caltarix.domain.smartfunnel.mock.SmartFunnelTreeMock
import com.caltarix.domain.smartfunnel.repostory.SmartFunnelRepository
import com.caltarix.domain.smartfunnel.router.SmartFunnelRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SmartFunnelRouterImpl(
    private val smartFunnelRepository: SmartFunnelRepository,
    private val getSmartFunnelTreeInteractor: GetSmartFunnelTreeInteractor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : SmartFunnelRouter {

    private lateinit var shouldNavigateMap: Map<Step, BookingFunnelPageInteractor>
    private lateinit var navigationMap: Map<Step, () -> Unit>

    private lateinit var tree: SmartFunnelNavigationNode

    private val _funnelHistoryNodeList: MutableList<SmartFunnelNavigationNode> = mutableListOf()
    /**
     * Returns a copy, so callers cannot change the history.
     */
    override val funnelHistoryNodeList: List<SmartFunnelNavigationNode>
        get() = _funnelHistoryNodeList.toList()

    /**
     * Throws on an empty history, so it is only valid after init.
     */
    private val currentNode: SmartFunnelNavigationNode
        get() = funnelHistoryNodeList.last()

    override suspend fun init(
        shouldNavigateMap: Map<Step, BookingFunnelPageInteractor>,
        navigationMap: Map<Step, () -> Unit>
    ) {
        this.shouldNavigateMap = shouldNavigateMap
        this.navigationMap = navigationMap

        val mock = SmartFunnelTreeMock.getFullTree()
        tree = getSmartFunnelTreeInteractor.invoke(mock)
        _funnelHistoryNodeList.clear()
        _funnelHistoryNodeList.add(tree)
    }

    override suspend fun navigateToNextStep(step: Step, additionalCondition: Boolean) {
        // Used only to test whether the step was visited; if it was not, navigation continues from
        // the current end of the history.
        val nodeToGoTo = _funnelHistoryNodeList.firstOrNull { it.step == step }

        if (nodeToGoTo != null) {
            // Rewind the history up to and including the last visit of the given step
            val nodesToKeep = _funnelHistoryNodeList.dropLastWhile { it.step != step }
            _funnelHistoryNodeList.clear()
            _funnelHistoryNodeList.addAll(nodesToKeep)
        }

        var candidate = currentNode.getNextNode(additionalCondition)
        // Each rejected candidate is replaced by its successor via getNextNode(false), so
        // additionalCondition only steers the first branch; if the chain runs out, nothing is
        // added or invoked.
        while (candidate != null && !canNavigateToNextStep(candidate)) {
            candidate = candidate?.getNextNode(false)
        }
        if (candidate == null) return
        _funnelHistoryNodeList.add(candidate)

        // A step with no callback is still recorded in the history, but nothing runs.
        withContext(mainDispatcher) { navigationMap[candidate?.step]?.invoke() }
    }

    private suspend fun canNavigateToNextStep(node: SmartFunnelNavigationNode?): Boolean =
        withContext(ioDispatcher) {
            // A step with no entry in shouldNavigateMap counts as not allowed and is skipped.
            shouldNavigateMap[node?.step]?.shouldNavigateTo() == true
        }

}
