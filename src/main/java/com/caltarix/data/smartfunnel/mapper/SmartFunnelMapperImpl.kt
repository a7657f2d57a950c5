/*
 * toNode walks the generated query tree recursively. For each class it recognises, node() builds a
 * SmartFunnelNavigationNode from the ancillaryType and from the results for both branches, while
 * unrecognised objects and null give null. node() replaces each null branch with the shared
 * PAYMENT node, and toStep() converts ancillary types to steps for both the tree and the skip
 * list.
 */
package com.caltarix.data.smartfunnel.mapper

import com.caltarix.domain.entities.Step
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode
import com.caltarix.domain.smartfunnel.mock.SmartFunnelTreeMock
import javax.inject.Inject
import type.AncillaryType
import com.caltarix.common.GetAncillariesNavigationTreeQuery as Query

/**
 * Reads the front-end API's smart-funnel answers as funnel steps. Each path of the navigation tree
 * ends in the payment step; without a tree the built-in one is used.
 */
class SmartFunnelMapperImpl @Inject constructor() : SmartFunnelMapper {

    /**
     * mapNotNull drops the types that toStep() cannot map. For example, [INSURANCE, UNKNOWN__,
     * FARE_PLUS] becomes [Step.INSURANCE, Step.FARE_PLUS], and an empty list gives an empty list.
     */
    override fun toSmartFunnelSkipSteps(ancillaries: List<AncillaryType>): List<Step> =
        ancillaries.mapNotNull { it.toStep() }

    /**
     * A non-null product always matches the Query.Product branch of toNode, so the mock tree is
     * used only when product is null.
     */
    override fun toSmartFunnelNavigationNode(product: Query.Product?): SmartFunnelNavigationNode =
        toNode(product) ?: SmartFunnelTreeMock.getFullTree()

    // The generated classes differ at each depth of the tree, but all hold the same fields.
    private fun toNode(product: Any?): SmartFunnelNavigationNode? = when (product) {
        is Query.Product -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenAttached -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenNotAttached3 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenAttached5 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenNotAttached5 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenNotAttached7 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenAttached8 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenAttached9 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenNotAttached9 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenNotAttached11 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenAttached12 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenNotAttached13 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenAttached2 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenAttached1 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenNotAttached1 -> node(product.ancillaryType, toNode(product.nextProductWhenAttached), toNode(product.nextProductWhenNotAttached))
        is Query.NextProductWhenNotAttached -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenAttached6 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenNotAttached4 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenAttached7 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenNotAttached6 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenAttached10 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenNotAttached8 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenAttached11 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenNotAttached10 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenAttached13 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenNotAttached12 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenAttached14 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenNotAttached14 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenNotAttached2 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenAttached4 -> node(product.ancillaryType, null, null)
        is Query.NextProductWhenAttached3 -> node(product.ancillaryType, null, null)
        else -> null
    }

    /**
     * An ancillaryType that toStep() cannot map gets Step.DEFAULT. A missing branch, whether from
     * a leaf class or a null field, points to PAYMENT. For example, a Product of INSURANCE whose
     * attached branch is a FARE_PLUS leaf and whose not-attached branch is null gives INSURANCE →
     * attached: FARE_PLUS (→ PAYMENT, PAYMENT), not attached: PAYMENT.
     */
    private fun node(
        ancillaryType: AncillaryType,
        attached: SmartFunnelNavigationNode?,
        notAttached: SmartFunnelNavigationNode?
    ) = SmartFunnelNavigationNode(
        step = ancillaryType.toStep() ?: Step.DEFAULT,
        nextNodeWhenAttached = attached ?: PAYMENT,
        nextNodeWhenNotAttached = notAttached ?: PAYMENT
    )

    /**
     * The when has no else branch, so a new AncillaryType constant must be mapped here before the
     * code compiles.
     */
    private fun AncillaryType.toStep(): Step? = when (this) {
        AncillaryType.FARE_PLUS -> Step.FARE_PLUS
        AncillaryType.INSURANCE -> Step.INSURANCE
        AncillaryType.SUPPORT_PACK -> Step.SUPPORT_PACK
        AncillaryType.FLEXIBLE_PRODUCTS -> Step.FLEXIBLE_PRODUCTS
        // The two callers treat this null differently: toSmartFunnelSkipSteps drops the entry,
        // while node() turns it into Step.DEFAULT.
        AncillaryType.UNKNOWN__ -> null
    }

    private companion object {
        /**
         * This is a single instance, so every payment branch of every tree this mapper builds
         * refers to the same object.
         */
        val PAYMENT = SmartFunnelNavigationNode(Step.PAYMENT)
    }
}
