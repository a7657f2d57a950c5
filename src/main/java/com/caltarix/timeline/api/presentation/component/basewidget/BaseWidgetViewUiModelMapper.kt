/*
 * Turns each BaseWidgetModel variant into the matching BaseWidgetViewUiModel variant. Nested parts
 * are handed to their own mappers. Field names change along the way: picture becomes icon, and
 * message or subtitle becomes subtitle. Because the when is an expression over a sealed class,
 * adding a domain variant fails compilation until it gets a branch here.
 */
package com.caltarix.timeline.api.presentation.component.basewidget

import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.presentation.component.additionalsubtitle.AdditionalSubtitleViewUiModelMapper
import com.caltarix.timeline.api.presentation.component.basewidgetfooter.BaseWidgetFooterViewUiModelMapper
import com.caltarix.timeline.api.presentation.component.informative.InformativeViewUiModelMapper
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModelMapper
import com.caltarix.timeline.api.presentation.component.retailing.RetailingViewUiModelMapper
import com.caltarix.timeline.api.presentation.component.tagdiscount.TagDiscountViewUiModel

/**
 * One sub-mapper per nested part. The discount tag needs none, since it is built directly from a
 * string.
 */
class BaseWidgetViewUiModelMapper(
    private val informativeViewUiModelMapper: InformativeViewUiModelMapper,
    private val retailingViewUiModelMapper: RetailingViewUiModelMapper,
    private val pillViewUiModelMapper: PillViewUiModelMapper,
    private val additionalSubtitleViewUiModelMapper: AdditionalSubtitleViewUiModelMapper,
    private val baseWidgetFooterViewUiModelMapper: BaseWidgetFooterViewUiModelMapper
) {
    /**
     * Nullable parts are mapped only when present; a null list of subtitles stays null, and an
     * empty one stays empty. For the discount tag, a phoneNumber of "-15%" yields
     * TagDiscountViewUiModel("-15%"), while null or "  " yields no tag. The informative model is
     * passed on as it is, even when null.
     */
    fun map(model: BaseWidgetModel): BaseWidgetViewUiModel = when (model) {
        is BaseWidgetModel.WithAction -> BaseWidgetViewUiModel.WithAction(
            icon = model.picture,
            title = model.title,
            subtitle = model.message,
            optionalPill = model.pill?.let(pillViewUiModelMapper::map),
            additionalInformation = informativeViewUiModelMapper.map(model.informativeModel),
            action = model.callToAction,
            actionIcon = model.actionIcon
        )
        // The discount text travels in phoneNumber; a blank one shows no tag.
        is BaseWidgetModel.WithoutAction -> BaseWidgetViewUiModel.WithoutAction(
            icon = model.picture,
            title = model.title,
            subtitle = model.subtitle,
            optionalPill = model.pillModel?.let(pillViewUiModelMapper::map),
            retailingInfo = model.retailingModel?.let(retailingViewUiModelMapper::map),
            tagDiscount = model.phoneNumber?.takeIf { it.isNotBlank() }?.let { TagDiscountViewUiModel(it) }
        )
        is BaseWidgetModel.WithActionAndFooter -> BaseWidgetViewUiModel.WithActionAndFooter(
            icon = model.picture,
            title = model.title,
            subtitle = model.subtitle,
            additionalSubtitle = model.additionalSubtitles?.map(additionalSubtitleViewUiModelMapper::map),
            action = model.action,
            footer = model.footer?.let(baseWidgetFooterViewUiModelMapper::map)
        )
    }
}
