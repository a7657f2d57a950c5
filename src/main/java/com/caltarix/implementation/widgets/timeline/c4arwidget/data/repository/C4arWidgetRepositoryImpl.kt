/*
 * Builds the C4ar timeline widget model from CMS strings and resource assets, and publishes a
 * loading status alongside it. getC4arWidget picks one of two model shapes by the applied flag
 * alone, setting the status to LOADING before the build and LOADED after it. The private builders
 * only read properties from the two sources. Both shapes share the same benefit sheet and terms
 * link.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.data.repository

import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.cms.C4arWidgetCMSSource
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.resources.C4arWidgetResourcesSource
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.BenefitModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.C4arModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.ConfirmationModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.repository.C4arWidgetRepository
import com.caltarix.timeline.api.domain.component.informative.InformativeModel
import com.caltarix.timeline.api.domain.model.AllSelectedModel
import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.model.PillModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class C4arWidgetRepositoryImpl(
    private val cmsSource: C4arWidgetCMSSource,
    private val resourcesSource: C4arWidgetResourcesSource
) : C4arWidgetRepository {
    /**
     * Starts as LOADING, so collectors see a loading state before the first build. The flow is
     * shared by every call on this instance.
     */
    private val _loadingStatus = MutableStateFlow(LoadingStatus.LOADING)

    /**
     * Each read returns a new read-only view of the same flow, so collectors still receive every
     * later update.
     */
    override val loadingStatus: StateFlow<LoadingStatus>
        get() = _loadingStatus.asStateFlow()

    override suspend fun getC4arWidget(bookingId: String, isC4ARPerkApplied: Boolean): C4arModel {
        // Reset on every call, so a rebuild shows as loading again even after an earlier LOADED.
        _loadingStatus.value = LoadingStatus.LOADING
        return if (isC4ARPerkApplied) {
            getPerkAddedC4arModel()
        } else {
            getBaseC4arModel()
        }.also {
            _loadingStatus.value = LoadingStatus.LOADED
        }
    }

    /**
     * Not-yet-applied shape: an actionable card, a confirmation dialog, the benefit sheet and the
     * terms link.
     */
    private fun getBaseC4arModel() = C4arModel.BaseC4arModel(
        baseWidgetModel = getBaseC4arWidgetModel(),
        confirmationModel = getBaseC4arWidgetConfirmationModel(),
        benefitModel = getBaseC4arWidgetBenefitModel(),
        urlTermsAndConditions = cmsSource.c4arBenefitSheetFreeCancellationTermsLink
    )

    private fun getBaseC4arWidgetModel() = BaseWidgetModel.WithAction(
        picture = resourcesSource.picture,
        title = cmsSource.c4arCardTitle,
        message = cmsSource.c4arCardDescription,
        pill = PillModel.CancelForAnyReason(
            pillText = cmsSource.c4arCardPill.uppercase(),
            from0dTo9d14h = true
        ),
        informativeModel = InformativeModel(
            background = resourcesSource.informativeBackground,
            icon = resourcesSource.informativeIcon,
            label = cmsSource.c4arCardInfo
        ),
        callToAction = cmsSource.c4arCardCta,
        actionIcon = resourcesSource.actionIcon
    )

    /**
     * Dialog texts come from the CMS, and the close icon comes from resources.
     */
    private fun getBaseC4arWidgetConfirmationModel() = ConfirmationModel(
        title = cmsSource.c4arApplyTitle,
        subtitle = cmsSource.c4arApplyDescription,
        confirmButtonText = cmsSource.c4arApplyConfirmCta,
        dismissButtonText = cmsSource.c4arApplyCancelCta,
        icon = resourcesSource.closeIcon,
        ""
    )

    /**
     * Each list holds a single CMS entry. The same builder feeds both model shapes, so a change
     * here affects both the applied and not-applied widgets.
     */
    private fun getBaseC4arWidgetBenefitModel() = BenefitModel(
        bulletpoints = listOf(cmsSource.c4arBenefitBulletOne),
        benefitSheetInfo = listOf(cmsSource.c4arBenefitSheetFreeCancellationExplainStep1),
        title = cmsSource.c4arBenefitTermsAndConditions,
        callToAction = cmsSource.c4arBenefitDismissCta
    )

    /**
     * Applied shape: the action card and confirmation dialog are replaced by an AllSelectedModel
     * with applied-state picture, texts and icon. The benefit model and terms link match the base
     * shape.
     */
    private fun getPerkAddedC4arModel() = C4arModel.PerkAppliedC4arModel(
        allSelectedModel = AllSelectedModel(
            picture = resourcesSource.perkAppliedPicture,
            title = cmsSource.c4arAppliedCardTitle,
            message = cmsSource.c4arAppliedCardDescription,
            icon = resourcesSource.perkAppliedIcon
        ),
        benefitModel = getBaseC4arWidgetBenefitModel(),
        urlTermsAndConditions = cmsSource.c4arBenefitSheetFreeCancellationTermsLink
    )
}
