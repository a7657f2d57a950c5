/*
 * Each property is a getter over one fixed localizables key. Card, apply modal, applied card and
 * feedback texts use prime_mytrips_c4ar keys, while the benefit sheet mixes prime_benefit_sheet
 * keys with constants imported from PrimeAncillaryBenefitsFreeCancellation. Every text goes
 * through getString except the terms link.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.benefits.presentation.cms.PrimeAncillaryBenefitsFreeCancellation.PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_1
import com.caltarix.prime.benefits.presentation.cms.PrimeAncillaryBenefitsFreeCancellation.PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_2
import com.caltarix.prime.benefits.presentation.cms.PrimeAncillaryBenefitsFreeCancellation.PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_3
import com.caltarix.prime.benefits.presentation.cms.PrimeAncillaryBenefitsFreeCancellation.PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_PILL
import com.caltarix.prime.benefits.presentation.cms.PrimeAncillaryBenefitsFreeCancellation.PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_TERMS_AND_CONDITIONS_LABEL
import com.caltarix.prime.benefits.presentation.cms.PrimeAncillaryBenefitsFreeCancellation.PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_TERMS_LINK
import com.caltarix.prime.benefits.presentation.cms.PrimeAncillaryBenefitsFreeCancellation.PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_TITLE

/**
 * The CMS texts of the cancel-for-any-reason widget, its confirmation modal, its benefit sheet and its
 * feedback, read on each use. The benefit sheet shares the free-cancellation lightbox's texts.
 */
class C4arWidgetCMSSource(private val localizables: GetLocalizablesInterface) {
    /**
     * Offer card texts shown before the perk is applied; none has a fallback here, so whatever
     * getString returns for a key is passed on as is.
     */
    val c4arCardTitle: String get() = localizables.getString("prime_mytrips_c4ar_card_title")
    val c4arCardDescription: String get() = localizables.getString("prime_mytrips_c4ar_card_description")
    val c4arCardPill: String get() = localizables.getString("prime_mytrips_c4ar_card_pill")
    val c4arCardInfo: String get() = localizables.getString("prime_mytrips_c4ar_card_info")
    val c4arCardCta: String get() = localizables.getString("prime_mytrips_c4ar_card_cta")
    /**
     * Apply modal texts: title, description and the labels of its confirm and cancel buttons;
     * ConfirmationModel has a field for each of these four kinds of text.
     */
    val c4arApplyTitle: String get() = localizables.getString("prime_mytrips_c4ar_apply_title")
    val c4arApplyDescription: String get() = localizables.getString("prime_mytrips_c4ar_apply_description")
    val c4arApplyConfirmCta: String get() = localizables.getString("prime_mytrips_c4ar_apply_confirm_cta")
    val c4arApplyCancelCta: String get() = localizables.getString("prime_mytrips_c4ar_apply_cancel_cta")
    /**
     * Texts of the card shown once the perk is applied, in place of the offer texts above.
     */
    val c4arAppliedCardTitle: String get() = localizables.getString("prime_mytrips_c4ar_applied_card_title")
    val c4arAppliedCardDescription: String get() = localizables.getString("prime_mytrips_c4ar_applied_card_description")
    /**
     * A single widget-specific bullet and the sheet's dismiss label, both from prime_mytrips_c4ar
     * keys.
     */
    val c4arBenefitBulletOne: String get() = localizables.getString("prime_mytrips_c4ar_benefit_bullet_one")
    val c4arBenefitDismissCta: String get() = localizables.getString("prime_mytrips_c4ar_benefit_dismiss_cta")
    /**
     * Terms label, title, pill and the three eligibility bullets come from the shared lightbox
     * constants, so rewording or renaming those keys there changes this sheet as well.
     */
    val c4arBenefitTermsAndConditions: String get() = localizables.getString(PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_TERMS_AND_CONDITIONS_LABEL)
    val c4arBenefitSheetFreeCancellationTitle: String get() = localizables.getString(PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_TITLE)
    val c4arBenefitSheetFreeCancellationPill: String get() = localizables.getString(PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_PILL)
    /**
     * The bullet numbering of this key family starts at 2; no bullet_1 key of it is read here.
     */
    val c4arBenefitSheetFreeCancellationSubtitle: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_subtitle")
    val c4arBenefitSheetFreeCancellationBullet2: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_bullet_2")
    val c4arBenefitSheetFreeCancellationBullet3: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_bullet_3")
    /**
     * How-to title, four step texts and an extra note. If these become the sheet's howTo.steps,
     * BenefitSheet numbers them by list position, so order, not the key suffix, decides the shown
     * number.
     */
    val c4arBenefitSheetFreeCancellationExplainTitle: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_explain_title")
    val c4arBenefitSheetFreeCancellationExplainStep1: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_explain_step_1")
    val c4arBenefitSheetFreeCancellationExplainStep2: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_explain_step_2")
    val c4arBenefitSheetFreeCancellationExplainStep3: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_explain_step_3")
    val c4arBenefitSheetFreeCancellationExplainStep4: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_explain_step_4")
    val c4arBenefitSheetFreeCancellationExplainExtraInfo: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_explain_extra_info")
    /**
     * Eligibility title from a prime_benefit_sheet key, with its three bullets taken from the
     * lightbox condition constants.
     */
    val c4arBenefitSheetFreeCancellationEligibleTitle: String get() = localizables.getString("prime_benefit_sheet_free_cancellation_eligible_title")
    val c4arBenefitSheetFreeCancellationEligibleBullet1: String get() = localizables.getString(PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_1)
    val c4arBenefitSheetFreeCancellationEligibleBullet2: String get() = localizables.getString(PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_2)
    val c4arBenefitSheetFreeCancellationEligibleBullet3: String get() = localizables.getString(PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_CONDITION_3)
    /**
     * Feedback texts for the loading, success and error stages; FeedbackUiModel allows a null
     * message, but these getters never give one.
     */
    val feedbackLoadingMessage: String get() = localizables.getString("prime_mytrips_c4ar_feedback_loading")
    val feedbackSuccessMessage: String get() = localizables.getString("prime_mytrips_c4ar_feedback_success")
    val feedbackErrorMessage: String get() = localizables.getString("prime_mytrips_c4ar_feedback_error")

    /**
     * The terms' address; null when the CMS has none.
     */
    val c4arBenefitSheetFreeCancellationTermsLink: String?
        get() = localizables.getStringIfAvailable(PRIME_FREE_CANCELLATION_LIGHTBOX_BENEFIT_TERMS_LINK)
}
