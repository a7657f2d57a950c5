/*
 * Copies the four AllSelectedModel fields unchanged into AllSelectedViewUiModel, so both stay
 * alike field for field.
 */
package com.caltarix.timeline.api.presentation.component.allselected

import com.caltarix.timeline.api.domain.model.AllSelectedModel

class AllSelectedViewUiModelMapper {
    fun map(model: AllSelectedModel) = AllSelectedViewUiModel(
        picture = model.picture,
        title = model.title,
        message = model.message,
        icon = model.icon
    )
}
