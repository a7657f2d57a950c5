/*
 * Turns a booking's fast-track section statuses into the timeline card model, or null when nothing
 * can be bought. Sections are first reduced to purchased and available ones. From those counts one
 * of four widget types is chosen. Each type picks an icon, CMS texts, an optional action, an
 * optional footer and, for purchased sections, one airport row each.
 */
package com.caltarix.fasttrack.timeline.presentation

import com.caltarix.fasttrack.domain.model.FastTrackSectionStatus
import com.caltarix.fasttrack.domain.model.FastTrackSectionStatus.Available
import com.caltarix.fasttrack.domain.model.FastTrackSectionStatus.Purchased
import com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetType.NOT_PURCHASABLE
import com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetType.PURCHASABLE_ALL_FAST_TRACK_SELECTED
import com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetType.PURCHASABLE_NO_FAST_TRACK_SELECTED
import com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetType.PURCHASABLE_SOME_FAST_TRACK_SELECTED
import com.caltarix.fasttrack.timeline.presentation.cms.FastTrackWidgetCmsRepository
import com.caltarix.fasttrack.timeline.presentation.resources.FastTrackWidgetResourceRepository
import com.caltarix.timeline.api.presentation.component.additionalsubtitle.AdditionalSubtitleViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidgetfooter.BaseWidgetFooterViewUiModel
import javax.inject.Inject

/**
 * Texts come from the CMS repository and icons from the resource repository. The mapper keeps no
 * state of its own.
 */
class FastTrackWidgetMapper @Inject constructor(
    private val cmsRepository: FastTrackWidgetCmsRepository,
    private val resourceRepository: FastTrackWidgetResourceRepository
) {
    fun map(sections: List<FastTrackSectionStatus>): BaseWidgetViewUiModel? {
        // Statuses other than Purchased and Available are dropped. A list of only such statuses is
        // treated like an empty one.
        val purchasableSections = sections.filter { it is Purchased || it is Available }
        val purchasedSections = purchasableSections.filterIsInstance<Purchased>()
        // Within purchasableSections this leaves only the Available entries.
        val purchasableNotPurchasedSections = purchasableSections.filter { it !is Purchased }

        // For example, [Purchased, Available, Purchased] gives 2 purchased and 1 not purchased, so
        // the type is PURCHASABLE_SOME_FAST_TRACK_SELECTED. An empty list gives NOT_PURCHASABLE.
        val widgetType = when {
            (purchasedSections.isEmpty() && purchasableNotPurchasedSections.isEmpty()) -> NOT_PURCHASABLE
            (purchasedSections.isEmpty() && purchasableNotPurchasedSections.isNotEmpty()) -> PURCHASABLE_NO_FAST_TRACK_SELECTED
            (purchasedSections.isNotEmpty() && purchasableNotPurchasedSections.isEmpty()) -> PURCHASABLE_ALL_FAST_TRACK_SELECTED
            (purchasedSections.isNotEmpty() && purchasableNotPurchasedSections.isNotEmpty()) -> PURCHASABLE_SOME_FAST_TRACK_SELECTED
            else -> NOT_PURCHASABLE
        }
        // Only purchased sections are passed on, so the airport rows list just the airports
        // already bought.
        return getBaseWidgetViewUiModel(widgetType, purchasedSections)
    }

    private fun getBaseWidgetViewUiModel(
        widgetType: FastTrackWidgetType,
        sections: List<Purchased>
    ) = when (widgetType) {
        // A null model means no card should be shown for this booking.
        NOT_PURCHASABLE -> {
            null
        }
        // Nothing is bought yet, so the card offers the purchase action with no airport rows and
        // no footer.
        PURCHASABLE_NO_FAST_TRACK_SELECTED -> {
            BaseWidgetViewUiModel.WithActionAndFooter(
                icon = resourceRepository.getFastTrackPurchaseWidgetIcon(),
                title = cmsRepository.getPurchasableWidgetTitle(),
                subtitle = cmsRepository.getPurchasableWidgetSubtitle(),
                additionalSubtitle = null,
                action = cmsRepository.getPurchasableWidgetAction(),
                footer = null
            )
        }
        // A mix: bought airports are listed, the purchase action stays for the rest, and a
        // more-info footer is added.
        PURCHASABLE_SOME_FAST_TRACK_SELECTED -> {
            BaseWidgetViewUiModel.WithActionAndFooter(
                icon = resourceRepository.getFastTrackPurchaseWidgetIcon(),
                title = cmsRepository.getSomePurchasedWidgetTitle(),
                subtitle = cmsRepository.getSomePurchasedWidgetSubtitle(),
                additionalSubtitle = getAdditionalSubtitleModels(sections),
                action = cmsRepository.getSomePurchasedWidgetAction(),
                footer = BaseWidgetFooterViewUiModel(cmsRepository.getSomePurchasedWidgetMoreInfo())
            )
        }
        // Everything is bought: the purchased icon is used and the action is removed. The bought
        // airports and a footer remain.
        PURCHASABLE_ALL_FAST_TRACK_SELECTED -> {
            BaseWidgetViewUiModel.WithActionAndFooter(
                icon = resourceRepository.getFastTrackPurchasedWidgetIcon(),
                title = cmsRepository.getPurchasedWidgetTitle(),
                subtitle = cmsRepository.getPurchasedWidgetSubtitle(),
                additionalSubtitle = getAdditionalSubtitleModels(sections),
                action = null,
                footer = BaseWidgetFooterViewUiModel(cmsRepository.getPurchasedWidgetMoreInfo())
            )
        }
    }

    /**
     * One row per purchased section, in input order, using the name and city of the section's from
     * airport. A duplicate section gives a duplicate row.
     */
    private fun getAdditionalSubtitleModels(sections: List<Purchased>) = sections.map {
        AdditionalSubtitleViewUiModel(
            icon = resourceRepository.getAirportIcon(),
            title = cmsRepository.getAirportName(
                airportName = it.section.from.name,
                cityName = it.section.from.cityName
            )
        )
    }
}
