/*
 * UI state for the three widget card layouts, one variant per layout. BaseWidgetViewUiModelMapper
 * builds it from BaseWidgetModel, and each variant has its own view. Nullable fields switch their
 * part of the card off.
 */
package com.caltarix.timeline.api.presentation.component.basewidget

import com.caltarix.timeline.api.presentation.component.additionalsubtitle.AdditionalSubtitleViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidgetfooter.BaseWidgetFooterViewUiModel
import com.caltarix.timeline.api.presentation.component.informative.InformativeViewUiModel
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModel
import com.caltarix.timeline.api.presentation.component.retailing.RetailingViewUiModel
import com.caltarix.timeline.api.presentation.component.tagdiscount.TagDiscountViewUiModel

/**
 * What a widget card shows, one variant per layout; icon is a drawable id.
 */
sealed class BaseWidgetViewUiModel {
    /**
     * These three shared fields let BaseWidgetCard and BaseWidgetTitle accept any variant; icon
     * feeds the card's image.
     */
    abstract val icon: Int
    abstract val title: String
    abstract val subtitle: String

    /**
     * action and actionIcon are non-null here, so this layout always shows its action row.
     */
    data class WithAction(
        override val icon: Int,
        override val title: String,
        override val subtitle: String,
        val optionalPill: PillViewUiModel?,
        val additionalInformation: InformativeViewUiModel?,
        val action: String,
        val actionIcon: Int
    ) : BaseWidgetViewUiModel()

    /**
     * Each nullable part hides itself when null; tagDiscount is only set from non-blank text.
     */
    data class WithoutAction(
        override val icon: Int,
        override val title: String,
        override val subtitle: String,
        val optionalPill: PillViewUiModel?,
        val retailingInfo: RetailingViewUiModel?,
        val tagDiscount: TagDiscountViewUiModel?
    ) : BaseWidgetViewUiModel()

    /**
     * A null action shows no action text; a null footer shows no footer.
     */
    data class WithActionAndFooter(
        override val icon: Int,
        override val title: String,
        override val subtitle: String,
        val additionalSubtitle: List<AdditionalSubtitleViewUiModel>?,
        val action: String?,
        val footer: BaseWidgetFooterViewUiModel?
    ) : BaseWidgetViewUiModel()
}
