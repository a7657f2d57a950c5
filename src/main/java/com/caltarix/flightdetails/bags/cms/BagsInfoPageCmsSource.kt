/*
 * Declares the text lookups a bags information page needs: segment tab labels and titles, bag item
 * titles, state and subtitle lines, tooltips, an add-bags call to action and error texts, each
 * returned as a ready String.
 */
package com.caltarix.flightdetails.bags.cms

/**
 * Every parameter is already a String, so piece counts, dimensions and weights must be formatted
 * by the caller before they are passed in.
 */
interface BagsInfoPageCmsSource {
    fun getBagInfoPageBagsSegmentTabLabel(departure: String, arrival: String): String
    fun getBagInfoPageSegmentTitle(departure: String, arrival: String): String
    fun getBagInfoPageDateStateUpdated(): String
    fun getBagInfoPageBagItemPersonalItemTitle(): String
    fun getBagInfoPageBagItemCabinBagTitle(): String
    fun getBagInfoPageBagItemCheckedBagSingleTitle(): String
    fun getBagInfoPageBagItemCheckedBagMultiTitle(): String
    fun getBagInfoPageBagItemStateUndefined(): String
    fun getBagInfoPageBagItemStateUnavailable(): String
    fun getBagInfoPageBagItemStatePurchasable(): String
    fun getBagInfoPageBagItemStatePurchasedSingle(): String
    /**
     * Takes the piece count as text; the single and multi purchased states are separate methods,
     * so the caller chooses which one to call.
     */
    fun getBagInfoPageBagItemStatePurchasedMulti(pieces: String): String
    fun getBagInfoPageBagItemSubtitleDimensionAndWeightSingle(dimension: String, weight: String): String
    fun getBagInfoPageBagItemSubtitleDimensionSingle(dimension: String): String
    fun getBagInfoPageBagItemSubtitleWeightSingle(weight: String): String
    fun getBagInfoPageBagItemSubtitleDimensionMulti(dimension: String): String
    fun getBagInfoPageBagItemSubtitleWeightMulti(weight: String): String
    fun getBagInfoPageTooltipUndefinedText(): String
    fun getBagInfoPageTooltipUnavailableText(): String
    fun getBagInfoPageCtaAddCheckedBags(): String
    fun getBagInfoPageErrorTitle(): String
    fun getBagInfoPageErrorDescription(): String
    fun getBagInfoPageErrorCta(): String
}
