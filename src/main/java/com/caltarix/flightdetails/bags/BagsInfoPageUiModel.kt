/*
 * Holds the segment tabs and the per-section detail blocks, which the mapper builds in matching
 * order.
 */
package com.caltarix.flightdetails.bags

import com.caltarix.flightdetails.bags.component.bagstabitem.BagsTabItemUiModel
import com.caltarix.flightdetails.bags.component.segmentdetail.BagsSegmentDetailUiModel

data class BagsInfoPageUiModel(
    val tabs: List<BagsTabItemUiModel>,
    val bagsSegmentDetails: List<BagsSegmentDetailUiModel>
)
