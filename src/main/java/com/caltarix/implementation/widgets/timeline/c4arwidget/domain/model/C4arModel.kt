/*
 * Closed set of C4ar widget states: a base state with action, confirmation and benefit data, and a
 * perk-applied state with all-selected data.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model

import com.caltarix.timeline.api.domain.model.AllSelectedModel
import com.caltarix.timeline.api.domain.model.BaseWidgetModel

sealed class C4arModel {

    data class BaseC4arModel(
        val baseWidgetModel: BaseWidgetModel.WithAction,
        val confirmationModel: ConfirmationModel,
        val benefitModel: BenefitModel,
        val urlTermsAndConditions: String?
    ) : C4arModel()

    /**
     * Unlike the base state, this one has no confirmation or action model.
     */
    data class PerkAppliedC4arModel(
        val allSelectedModel: AllSelectedModel,
        val benefitModel: BenefitModel,
        val urlTermsAndConditions: String?
    ) : C4arModel()
}
