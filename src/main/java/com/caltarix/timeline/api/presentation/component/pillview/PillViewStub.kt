package com.caltarix.timeline.api.presentation.component.pillview

import com.caltarix.timeline.api.R
import com.caltarix.timeline.api.presentation.common.BackgroundType

/**
 * Sample pill for previews: plain background, text and icon.
 */
val pillViewUiModelDefaultWithIconWithNormalBackgroundStub = PillViewUiModel.Default(
    text = "Free cancellation",
    backgroundType = BackgroundType.NormalBackground(color = R.color.semantic_green_20),
    textColorId = R.color.semantic_green_70,
    iconUiModel = IconUiModel(iconId = R.drawable.ic_info)
)
