/*
 * Pill contents for the timeline: every variant carries its text, and the Default variant adds a
 * background, a text colour and an optional icon.
 */
package com.caltarix.timeline.api.presentation.component.pillview

import com.caltarix.timeline.api.presentation.common.BackgroundType

/**
 * Colours (background and text) are colour resource ids.
 */
sealed class PillViewUiModel {
    abstract val text: String

    data class Default(
        override val text: String,
        val backgroundType: BackgroundType,
        val textColorId: Int,
        val iconUiModel: IconUiModel? = null
    ) : PillViewUiModel()
}
