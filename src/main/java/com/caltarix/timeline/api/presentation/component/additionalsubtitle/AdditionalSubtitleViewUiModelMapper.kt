/*
 * Converts the domain AdditionalSubtitleModel into the view model by copying icon and title
 * unchanged, with no defaults or validation applied.
 */
package com.caltarix.timeline.api.presentation.component.additionalsubtitle

import com.caltarix.timeline.api.domain.model.AdditionalSubtitleModel

class AdditionalSubtitleViewUiModelMapper {

    fun map(additionalSubtitleModel: AdditionalSubtitleModel): AdditionalSubtitleViewUiModel {
        with(additionalSubtitleModel) {
            return AdditionalSubtitleViewUiModel(
                icon = icon,
                title = title
            )
        }
    }
}
