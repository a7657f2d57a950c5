/*
 * Content of a loaded bags page: its tab items and the detail of the currently selected segment.
 */
package com.caltarix.flightdetails.bags.success

import com.caltarix.flightdetails.bags.component.bagstabitem.BagsTabItemUiModel
import com.caltarix.flightdetails.bags.component.segmentdetail.BagsSegmentDetailUiModel

data class BagsInfoPageSuccessUiModel(
    val tabs: List<BagsTabItemUiModel>,
    val selectedSegmentDetail: BagsSegmentDetailUiModel
)
