/*
 * Shows BoardingPassSubSegmentsView in an IDE preview by passing it a list of four sample
 * sub-segment values in a fixed order.
 */
package com.caltarix.boardingpasswidget.presentation.component.boardingpassview.subsegmentview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun BoardingPassSubSegmentViewPreview() {
    val subSegments = listOf(
        boardingPassSubSegmentAvailableWithUrl,
        boardingPassSubSegmentAvailableWithoutSeatAndUrl,
        boardingPassSubSegmentError,
        boardingPassSubSegmentRequested
    )

    // The empty lambda makes button clicks do nothing in the preview.
    BoardingPassSubSegmentsView(
        subSegments = subSegments,
        onButtonClicked = {}
    )
}
