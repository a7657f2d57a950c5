/*
 * Converts a domain footer model into the footer's UI model by copying its title across unchanged.
 */
package com.caltarix.timeline.api.presentation.component.basewidgetfooter

import com.caltarix.timeline.api.domain.model.BaseWidgetFooterModel

class BaseWidgetFooterViewUiModelMapper {
    fun map(baseWidgetFooterModel: BaseWidgetFooterModel): BaseWidgetFooterViewUiModel {
        return BaseWidgetFooterViewUiModel(
            title = baseWidgetFooterModel.title,
        )
    }
}
