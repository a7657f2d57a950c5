package com.caltarix.timeline.api.presentation.component.pillview

import com.caltarix.timeline.api.R
import com.caltarix.timeline.api.domain.model.PillModel
import com.caltarix.timeline.api.presentation.common.BackgroundType

/**
 * Prime pills get the prime gradient, other default pills the deals gradient; the
 * cancel-for-any-reason pill is green with a tick when the booking is in the free window.
 */
class PillViewUiModelMapper {
    fun map(model: PillModel): PillViewUiModel = when (model) {
        is PillModel.Default -> PillViewUiModel.Default(
            text = model.pillText,
            backgroundType = if (model.isPrime) {
                BackgroundType.GradientBackground(R.color.edreams_primary_70, R.color.edreams_primary_50)
            } else {
                BackgroundType.GradientBackground(R.color.campaigns_deals_60, R.color.campaigns_deals_50)
            },
            textColorId = R.color.neutral_0
        )
        is PillModel.CancelForAnyReason -> PillViewUiModel.Default(
            text = model.pillText,
            backgroundType = BackgroundType.NormalBackground(
                if (model.from0dTo9d14h) R.color.semantic_green_20 else R.color.semantic_orange_20
            ),
            textColorId = if (model.from0dTo9d14h) R.color.semantic_green_70 else R.color.semantic_orange_50,
            iconUiModel = IconUiModel(R.drawable.ic_info).takeIf { model.from0dTo9d14h }
        )
    }
}
