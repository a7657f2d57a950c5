/*
 * Supplies the bags information page texts by looking each one up through a
 * GetLocalizablesInterface under a fixed key from the companion object. Each override is a single
 * getString call that passes its own arguments after the key, except the single-bag dimension
 * subtitle, which returns its input untouched. The class holds no state besides the injected
 * lookup, so calls can come in any order and each result depends only on the lookup and the
 * arguments.
 */
package com.caltarix.flightdetails.bags.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * Internal, so code outside this module reaches it only through the BagsInfoPageCmsSource
 * interface; the lookup object is supplied at construction and never replaced.
 */
internal class BagsInfoPageCmsSourceImpl(private val localizablesInterface: GetLocalizablesInterface) : BagsInfoPageCmsSource {

    /**
     * Passes departure before arrival, so the text stored under this key has to take its two
     * values in that order; swapping the arguments here would swap the two values shown on the
     * tab.
     */
    override fun getBagInfoPageBagsSegmentTabLabel(departure: String, arrival: String) = localizablesInterface.getString(BAG_INFO_PAGE_BAGS_SEGMENT_TAB_LABEL, departure, arrival)

    override fun getBagInfoPageSegmentTitle(departure: String, arrival: String) = localizablesInterface.getString(BAG_INFO_PAGE_SEGMENT_TITLE, departure, arrival)

    override fun getBagInfoPageDateStateUpdated() = localizablesInterface.getString(BAG_INFO_PAGE_DATE_STATE_UPDATED)

    override fun getBagInfoPageBagItemPersonalItemTitle() = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_PERSONAL_ITEM_TITLE)

    override fun getBagInfoPageBagItemCabinBagTitle() = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_CABIN_BAG_TITLE)

    override fun getBagInfoPageBagItemCheckedBagSingleTitle() = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_CHECKED_BAG_SINGLE_TITLE)

    override fun getBagInfoPageBagItemCheckedBagMultiTitle() = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_CHECKED_BAG_MULTI_TITLE)

    override fun getBagInfoPageBagItemStateUndefined() = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_STATE_UNDEFINED)

    override fun getBagInfoPageBagItemStateUnavailable() = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_STATE_UNAVAILABLE)

    override fun getBagInfoPageBagItemStatePurchasable() = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_STATE_PURCHASABLE)

    override fun getBagInfoPageBagItemStatePurchasedSingle() = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_STATE_PURCHASED_SINGLE)

    /**
     * The pieces text is passed as the only format argument; the single purchased state reads a
     * separate key with no argument, so choosing between the two is left to the caller.
     */
    override fun getBagInfoPageBagItemStatePurchasedMulti(pieces: String) = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_STATE_PURCHASED_MULTI, pieces)

    /**
     * Passes dimension then weight as two arguments to one key, so the combined line comes from a
     * single stored text rather than from joining the two single subtitles.
     */
    override fun getBagInfoPageBagItemSubtitleDimensionAndWeightSingle(dimension: String, weight: String) = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_SUBTITLE_DIMENSION_AND_WEIGHT_SINGLE, dimension, weight)

    /**
     * No lookup happens here: the dimension text is returned as given, so the companion object has
     * no key for it and any localized wording must already be part of the argument.
     */
    override fun getBagInfoPageBagItemSubtitleDimensionSingle(dimension: String) = dimension

    override fun getBagInfoPageBagItemSubtitleWeightSingle(weight: String) = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_SUBTITLE_WEIGHT_SINGLE, weight)

    /**
     * The multi variants take the same single value as their single counterparts but read
     * different keys, so the wording can differ when several pieces apply.
     */
    override fun getBagInfoPageBagItemSubtitleDimensionMulti(dimension: String) = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_SUBTITLE_DIMENSION_MULTI, dimension)

    override fun getBagInfoPageBagItemSubtitleWeightMulti(weight: String) = localizablesInterface.getString(BAG_INFO_PAGE_BAG_ITEM_SUBTITLE_WEIGHT_MULTI, weight)

    override fun getBagInfoPageTooltipUndefinedText() = localizablesInterface.getString(BAG_INFO_PAGE_TOOLTIP_UNDEFINED_TEXT)

    override fun getBagInfoPageTooltipUnavailableText() = localizablesInterface.getString(BAG_INFO_PAGE_TOOLTIP_UNAVAILABLE_TEXT)

    override fun getBagInfoPageCtaAddCheckedBags() = localizablesInterface.getString(BAG_INFO_PAGE_CTA_ADD_CHECKED_BAGS)

    override fun getBagInfoPageErrorTitle() = localizablesInterface.getString(BAG_INFO_PAGE_ERROR_TITLE)

    override fun getBagInfoPageErrorDescription() = localizablesInterface.getString(BAG_INFO_PAGE_ERROR_DESCRIPTION)

    override fun getBagInfoPageErrorCta() = localizablesInterface.getString(BAG_INFO_PAGE_ERROR_CTA)

    /**
     * Keys are matched against the localizable store exactly as written; the tab label key begins
     * with bags_info_page while the others begin with bag_info_page, so changing either spelling
     * changes which entry is read.
     */
    companion object {
        private const val BAG_INFO_PAGE_BAGS_SEGMENT_TAB_LABEL = "bags_info_page_bags_segment_tab_label"
        private const val BAG_INFO_PAGE_SEGMENT_TITLE = "bag_info_page_segment_title"
        private const val BAG_INFO_PAGE_DATE_STATE_UPDATED = "bag_info_page_date_state_updated"
        private const val BAG_INFO_PAGE_BAG_ITEM_PERSONAL_ITEM_TITLE = "bag_info_page_bag_item_personal_item_title"
        private const val BAG_INFO_PAGE_BAG_ITEM_CABIN_BAG_TITLE = "bag_info_page_bag_item_cabin_bag_title"
        private const val BAG_INFO_PAGE_BAG_ITEM_CHECKED_BAG_SINGLE_TITLE = "bag_info_page_bag_item_checked_bag_single_title"
        private const val BAG_INFO_PAGE_BAG_ITEM_CHECKED_BAG_MULTI_TITLE = "bag_info_page_bag_item_checked_bag_multi_title"
        private const val BAG_INFO_PAGE_BAG_ITEM_STATE_UNDEFINED = "bag_info_page_bag_item_state_undefined"
        private const val BAG_INFO_PAGE_BAG_ITEM_STATE_UNAVAILABLE = "bag_info_page_bag_item_state_unavailable"
        private const val BAG_INFO_PAGE_BAG_ITEM_STATE_PURCHASABLE = "bag_info_page_bag_item_state_purchasable"
        private const val BAG_INFO_PAGE_BAG_ITEM_STATE_PURCHASED_SINGLE = "bag_info_page_bag_item_state_purchased_single"
        private const val BAG_INFO_PAGE_BAG_ITEM_STATE_PURCHASED_MULTI = "bag_info_page_bag_item_state_purchased_multi"
        private const val BAG_INFO_PAGE_BAG_ITEM_SUBTITLE_DIMENSION_AND_WEIGHT_SINGLE = "bag_info_page_bag_item_subtitle_dimension_and_weight_single"
        private const val BAG_INFO_PAGE_BAG_ITEM_SUBTITLE_WEIGHT_SINGLE = "bag_info_page_bag_item_subtitle_weight_single"
        private const val BAG_INFO_PAGE_BAG_ITEM_SUBTITLE_DIMENSION_MULTI = "bag_info_page_bag_item_subtitle_dimension_multi"
        private const val BAG_INFO_PAGE_BAG_ITEM_SUBTITLE_WEIGHT_MULTI = "bag_info_page_bag_item_subtitle_weight_multi"
        private const val BAG_INFO_PAGE_TOOLTIP_UNDEFINED_TEXT = "bag_info_page_tooltip_undefined_text"
        private const val BAG_INFO_PAGE_TOOLTIP_UNAVAILABLE_TEXT = "bag_info_page_tooltip_unavailable_text"
        private const val BAG_INFO_PAGE_CTA_ADD_CHECKED_BAGS = "bag_info_page_cta_add_checked_bags"
        private const val BAG_INFO_PAGE_ERROR_TITLE = "bag_info_page_error_title"
        private const val BAG_INFO_PAGE_ERROR_DESCRIPTION = "bag_info_page_error_description"
        private const val BAG_INFO_PAGE_ERROR_CTA = "bag_info_page_error_cta"
    }
}
