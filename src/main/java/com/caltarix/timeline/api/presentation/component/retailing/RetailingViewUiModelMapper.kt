/*
 * Copies a retailing domain model field by field into the view's model, using the picture as the
 * icon and the background as the icon's background.
 */
package com.caltarix.timeline.api.presentation.component.retailing

import com.caltarix.timeline.api.domain.model.RetailingModel

class RetailingViewUiModelMapper {
    fun map(model: RetailingModel) = RetailingViewUiModel(
        message = model.retailingText,
        textColor = model.retailingTextColor,
        iconId = model.retailingPicture,
        iconBackgroundColor = model.retailingBackground
    )
}
