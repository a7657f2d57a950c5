/*
 * Answers each NewABTestController question by looking up one experiment's integer code through
 * GetNewAbTestInfoUseCase and checking whether it is the active code. Every call queries the use
 * case again, because nothing is cached here. The use case therefore decides how fresh each answer
 * is.
 */
package com.caltarix.coreexperiments.implementation.data.controller

import com.caltarix.coreexperiments.api.alias.NewABTestController
import com.caltarix.coreexperiments.api.alias.NewAbAliasExperiments
import com.caltarix.coreexperiments.api.usecase.GetNewAbTestInfoUseCase

class NewABTestControllerImpl(
    private val getNewAbTestInfoUseCase: GetNewAbTestInfoUseCase,
) : NewABTestController {

    override fun shouldShowCancellationBlogPost() =
        getNewAbTestInfoUseCase(NewAbAliasExperiments.ENT_AB577.alias).isActive()

    override fun shouldHideCallCustomerServicePortionOnMyArea() =
        getNewAbTestInfoUseCase(NewAbAliasExperiments.ENT_FT1160.alias).isActive()

    override fun shouldShowAccommodationWebView() =
        getNewAbTestInfoUseCase(NewAbAliasExperiments.THS_AB1250.alias).isActive()

    override fun shouldPerformFakeTest() =
        getNewAbTestInfoUseCase(NewAbAliasExperiments.THS_AB1420.alias).isActive()

    override fun shouldCheckInternalServerError() =
        getNewAbTestInfoUseCase(NewAbAliasExperiments.GATE_AB403.alias).isActive()

    override fun isSegmentedCancellationEnabled() =
        getNewAbTestInfoUseCase(NewAbAliasExperiments.GATE_7083.alias).isActive()

    /**
     * Only the exact code 1 counts as active, so 0, negative numbers or any other value all give
     * false.
     */
    private fun Int.isActive() = this == ACTIVE_ALIAS_CODE

    companion object {
        private const val ACTIVE_ALIAS_CODE = 1
    }
}
