/*
 * Reports whether the repository currently returns a steps-to-skip result; unlike the skip
 * interactor, it calls the repository without checking the A/B flag.
 */
package com.caltarix.domain.smartfunnel.interactors

import com.caltarix.domain.smartfunnel.entities.SmartFunnelData
import com.caltarix.domain.smartfunnel.repostory.SmartFunnelRepository

class IsSmartFunnelFAPIApplyInteractor(private val smartFunnelRepository: SmartFunnelRepository) :
    suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        val stepsToSkip = smartFunnelRepository.getDynamicAncillariesStepsToSkip()
        return stepsToSkip is SmartFunnelData.SmartFunnelStepsToSkip
    }
}
