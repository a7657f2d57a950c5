package com.caltarix.data.smartfunnel.mapper

import com.caltarix.common.GetAncillariesNavigationTreeQuery
import com.caltarix.domain.entities.Step
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode
import type.AncillaryType

/**
 * Maps the smart-funnel answers of the front-end API to the domain.
 */
interface SmartFunnelMapper {

    fun toSmartFunnelSkipSteps(ancillaries: List<AncillaryType>): List<Step>

    fun toSmartFunnelNavigationNode(product: GetAncillariesNavigationTreeQuery.Product?): SmartFunnelNavigationNode
}
