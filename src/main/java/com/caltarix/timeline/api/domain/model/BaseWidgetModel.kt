package com.caltarix.timeline.api.domain.model

import com.caltarix.timeline.api.domain.component.informative.InformativeModel

/**
 * Domain model of a widget card, one variant per card layout. Pictures and icons are drawable ids.
 */
sealed class BaseWidgetModel {

    data class WithAction(
        val picture: Int,
        val title: String,
        val message: String,
        val pill: PillModel?,
        val informativeModel: InformativeModel?,
        val callToAction: String,
        val actionIcon: Int
    ) : BaseWidgetModel()

    /**
     * phoneNumber carries the discount text shown in the discount tag.
     */
    data class WithoutAction(
        val picture: Int,
        val title: String,
        val subtitle: String,
        val pillModel: PillModel?,
        val retailingModel: RetailingModel?,
        val phoneNumber: String?
    ) : BaseWidgetModel()

    data class WithActionAndFooter(
        val picture: Int,
        val title: String,
        val subtitle: String,
        val additionalSubtitles: List<AdditionalSubtitleModel>?,
        val action: String?,
        val footer: BaseWidgetFooterModel?
    ) : BaseWidgetModel()
}
