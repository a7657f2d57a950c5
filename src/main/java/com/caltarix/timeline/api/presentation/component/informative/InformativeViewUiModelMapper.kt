/*
 * Maps a nullable domain informative model to its UI model, returning null when the model or its
 * background is null.
 */
package com.caltarix.timeline.api.presentation.component.informative

import com.caltarix.timeline.api.domain.component.informative.InformativeModel

class InformativeViewUiModelMapper {
    fun map(model: InformativeModel?) = model?.run {
        background?.let {
            InformativeViewUiModel(
                label = label,
                background = it,
                icon = icon,
            )
        }
    }
}
