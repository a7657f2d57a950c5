/*
 * Builds the widget's UI models from domain models and CMS text. The two map overloads unwrap the
 * model held by a C4arModel subtype and pass it to the shared timeline mappers for the base view
 * or the all-selected view. mapBenefitModalUiModel assembles the benefit sheet from CMS strings
 * and a picture from the resources source. The feedback methods pair a CMS message with a
 * FeedbackType. The class keeps no state of its own, and every method reads its sources again on
 * each call.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

import com.caltarix.api.widgets.benefits.presentation.BenefitModalBenefitBulletsUiModel
import com.caltarix.api.widgets.benefits.presentation.BenefitModalDisclaimerUiModel
import com.caltarix.api.widgets.benefits.presentation.BenefitModalFooterUiModel
import com.caltarix.api.widgets.benefits.presentation.BenefitModalHeaderUiModel
import com.caltarix.api.widgets.benefits.presentation.BenefitModalHowToUiModel
import com.caltarix.api.widgets.benefits.presentation.BenefitModalUiModel
import com.caltarix.implementation.common.model.FeedbackType
import com.caltarix.implementation.common.model.FeedbackUiModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.cms.C4arWidgetCMSSource
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.resources.C4arWidgetResourcesSource
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.C4arModel
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModel
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModelMapper
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper
import com.caltarix.ui.compose.extensions.asHtmlAnnotated

/**
 * The sources and mappers are injected so the class itself does no text or layout work.
 */
internal class C4arWidgetUiModelMapper(
    private val cmsSource: C4arWidgetCMSSource,
    private val resourcesSource: C4arWidgetResourcesSource,
    private val baseWidgetViewUiModelMapper: BaseWidgetViewUiModelMapper,
    private val allSelectedViewUiModelMapper: AllSelectedViewUiModelMapper
) {

    /**
     * Overloads are chosen at compile time, so a caller holding a plain C4arModel must first
     * branch on its subtype before calling either map.
     */
    fun map(baseC4arModel: C4arModel.BaseC4arModel): BaseWidgetViewUiModel =
        baseWidgetViewUiModelMapper.map(baseC4arModel.baseWidgetModel)

    fun map(perkAppliedC4arModel: C4arModel.PerkAppliedC4arModel): AllSelectedViewUiModel =
        allSelectedViewUiModelMapper.map(perkAppliedC4arModel.allSelectedModel)

    /**
     * The lists are fixed in size: three bullets, four how-to steps and three disclaimer points.
     * Showing more or fewer needs new CMS fields here, not just new CMS content.
     */
    fun mapBenefitModalUiModel(): BenefitModalUiModel {
        // tncUrl takes the terms link as it comes, so an empty link gives an empty tncUrl while
        // termsAndConditions stays null.
        return BenefitModalUiModel(
            header = BenefitModalHeaderUiModel(
                picture = resourcesSource.getBenefitPicture(),
                title = cmsSource.c4arBenefitSheetFreeCancellationTitle,
                pill = cmsSource.c4arBenefitSheetFreeCancellationPill
            ),
            benefitBullets = BenefitModalBenefitBulletsUiModel(
                subtitle = cmsSource.c4arBenefitSheetFreeCancellationSubtitle,
                bulletPoints = listOf(
                    cmsSource.c4arBenefitBulletOne,
                    cmsSource.c4arBenefitSheetFreeCancellationBullet2,
                    cmsSource.c4arBenefitSheetFreeCancellationBullet3
                )
            ),
            howTo = BenefitModalHowToUiModel(
                title = cmsSource.c4arBenefitSheetFreeCancellationExplainTitle,
                steps = listOf(
                    cmsSource.c4arBenefitSheetFreeCancellationExplainStep1,
                    cmsSource.c4arBenefitSheetFreeCancellationExplainStep2,
                    cmsSource.c4arBenefitSheetFreeCancellationExplainStep3,
                    cmsSource.c4arBenefitSheetFreeCancellationExplainStep4
                ),
                extraInfo = cmsSource.c4arBenefitSheetFreeCancellationExplainExtraInfo
            ),
            disclaimer = BenefitModalDisclaimerUiModel(
                title = cmsSource.c4arBenefitSheetFreeCancellationEligibleTitle,
                disclaimerPoints = listOf(
                    cmsSource.c4arBenefitSheetFreeCancellationEligibleBullet1,
                    cmsSource.c4arBenefitSheetFreeCancellationEligibleBullet2,
                    cmsSource.c4arBenefitSheetFreeCancellationEligibleBullet3
                )
            ),
            footer = BenefitModalFooterUiModel(
                dismissText = cmsSource.c4arBenefitDismissCta,
                termsAndConditions = cmsSource.c4arBenefitSheetFreeCancellationTermsLink
                    ?.takeIf { link -> link.isNotEmpty() }?.let {
                        // The link decides only whether terms are shown; the shown text comes from
                        // c4arBenefitTermsAndConditions, converted from HTML and kept as text
                        // only. For example, a null or empty link gives null, and any non-empty
                        // link gives the converted terms text.
                        cmsSource.c4arBenefitTermsAndConditions.asHtmlAnnotated().text
                    },
                tncUrl = cmsSource.c4arBenefitSheetFreeCancellationTermsLink
            )
        )
    }

    /**
     * Each call builds a new model, with the message read at that moment.
     */
    fun mapLoadingFeedback() = FeedbackUiModel(
        message = cmsSource.feedbackLoadingMessage,
        type = FeedbackType.LOADING
    )

    fun mapSuccessFeedback() = FeedbackUiModel(
        message = cmsSource.feedbackSuccessMessage,
        type = FeedbackType.SUCCESS
    )

    fun mapErrorFeedback() = FeedbackUiModel(
        message = cmsSource.feedbackErrorMessage,
        type = FeedbackType.ERROR
    )
}
