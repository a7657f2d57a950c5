/*
 * Builds the top header model for the booking support area, choosing between two sealed variants
 * on an A/B flag. Text comes from CMS providers and colours or drawables from resource providers,
 * so the mapper only combines their outputs.
 */
package com.caltarix.managemybooking.presentation.mapper

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.managemybooking.cms.CommonCmsProvider
import com.caltarix.managemybooking.domain.cms.SepAiAssistantCmsProvider
import com.caltarix.managemybooking.domain.resources.CommonResourcesProvider
import com.caltarix.managemybooking.domain.resources.SepAiAssistantResourcesProvider
import com.caltarix.managemybooking.presentation.model.BookingSupportAreaTopHeaderUiModel
import com.caltarix.managemybooking.presentation.model.BookingSupportAreaTopHeaderUiModel.DefaultTopHeaderUiModel
import com.caltarix.managemybooking.presentation.model.BookingSupportAreaTopHeaderUiModel.SepAiTopHeaderUiModel

class BookingSupportAreaTopHeaderUiModelMapper(
    private val abTestController: ABTestController,
    private val commonCmsProvider: CommonCmsProvider,
    private val commonResourcesProvider: CommonResourcesProvider,
    private val sepAiAssistantCmsProvider: SepAiAssistantCmsProvider,
    private val sepAiAssistantResourcesProvider: SepAiAssistantResourcesProvider,
) {

    /**
     * Runs inside the common resources provider's scope, so unqualified calls such as
     * getToolbarBgColorAttr and getBsaHeaderBg resolve to that provider.
     */
    fun map(showPrimeLogo: Boolean): BookingSupportAreaTopHeaderUiModel =
        with(commonResourcesProvider) {
            // Resolved before branching because both variants use it; in the default variant it
            // also fills the header background, so toolbar and header share one colour.
            val toolbarBgColorAttr = getToolbarBgColorAttr(showPrimeLogo)
            // The flag is queried on every call with nothing cached, so the chosen variant can
            // change between calls if the controller's answer changes.
            if (!abTestController.shouldEnableSepAi()) {
                DefaultTopHeaderUiModel(
                    toolbarBgColorAttr = toolbarBgColorAttr,
                    headerBgColorAttr = toolbarBgColorAttr,
                    headerTitle = commonCmsProvider.getBsaHeaderTitle(showPrimeLogo),
                    manageBookingPrompt = commonCmsProvider.getBsaHeaderManageBookingPrompt(),
                )
            } else {
                // Here the header background is a drawable rather than a colour attribute, and
                // only the background and showPrimeLogo depend on prime status; all texts and the
                // avatar icon come from the assistant providers regardless of it.
                SepAiTopHeaderUiModel(
                    toolbarBgColorAttr = toolbarBgColorAttr,
                    headerBgResId = getBsaHeaderBg(showPrimeLogo),
                    assistantIconResId = sepAiAssistantResourcesProvider.getSepAiAssistantAvatarIconResId(),
                    headerTitle = sepAiAssistantCmsProvider.getBsaSepAiHeaderTitle(),
                    headerSubtitle = sepAiAssistantCmsProvider.getBsaSepAiHeaderSubtitle(),
                    manageBookingPrompt = sepAiAssistantCmsProvider.getBsaSepAiHeaderManageBookingPrompt(),
                    showPrimeLogo = showPrimeLogo,
                    questionFieldHint = sepAiAssistantCmsProvider.getBsaSepAiHeaderQuestionFieldHint(),
                )
            }
        }
}
