/*
 * Renders a leg's boarding passes as a column with one padded block per flight, starting with its
 * route. Available passes show the seat when known and a button only when a url exists; requested
 * and failed passes show their message. The four sample values below cover each branch, including
 * an available pass with neither seat nor url.
 */
package com.caltarix.boardingpasswidget.presentation.component.boardingpassview.subsegmentview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltarix.boardingpasswidget.presentation.component.boardingpassview.boardingpassbutton.BoardingPassButtonViewUiModel

/**
 * The boarding pass of one flight of a leg: ready (with seat and a link to it), requested, or failed.
 */
sealed class BoardingPassSubSegmentUiModel {
    /**
     * Shared by all three variants and always shown first, whatever the state.
     */
    abstract val route: String

    data class Available(override val route: String, val seat: String?, val url: String?) : BoardingPassSubSegmentUiModel()
    data class Requested(override val route: String, val message: String) : BoardingPassSubSegmentUiModel()
    data class Error(override val route: String, val message: String) : BoardingPassSubSegmentUiModel()
}

@Composable
fun BoardingPassSubSegmentsView(
    subSegments: List<BoardingPassSubSegmentUiModel>,
    onButtonClicked: (BoardingPassSubSegmentUiModel.Available) -> Unit,
    buttonUiModel: BoardingPassButtonViewUiModel? = null,
) {
    Column {
        subSegments.forEach { subSegment ->
            Column(modifier = Modifier.padding(8.dp)) {
                Text(text = subSegment.route)
                when (subSegment) {
                    is BoardingPassSubSegmentUiModel.Available -> {
                        subSegment.seat?.let { Text(text = it) }
                        if (subSegment.url != null) {
                            // Without a button model the route doubles as the label, so the first
                            // sample shows a button reading "MAD - BCN"; the click hands back the
                            // whole Available item.
                            TextButton(onClick = { onButtonClicked(subSegment) }) { Text(text = buttonUiModel?.buttonText ?: subSegment.route) }
                        }
                    }
                    is BoardingPassSubSegmentUiModel.Requested -> Text(text = subSegment.message)
                    is BoardingPassSubSegmentUiModel.Error -> Text(text = subSegment.message)
                }
            }
        }
    }
}

val boardingPassSubSegmentAvailableWithUrl: BoardingPassSubSegmentUiModel =
    BoardingPassSubSegmentUiModel.Available(route = "MAD - BCN", seat = "12A", url = "https://example.com/boarding-pass")

/**
 * Shows only its route, since both the seat branch and the button branch are skipped.
 */
val boardingPassSubSegmentAvailableWithoutSeatAndUrl: BoardingPassSubSegmentUiModel =
    BoardingPassSubSegmentUiModel.Available(route = "BCN - LHR", seat = null, url = null)

/**
 * Error and Requested render the same way and differ only in the message text.
 */
val boardingPassSubSegmentError: BoardingPassSubSegmentUiModel =
    BoardingPassSubSegmentUiModel.Error(route = "LHR - CDG", message = "The boarding pass could not be issued")

val boardingPassSubSegmentRequested: BoardingPassSubSegmentUiModel =
    BoardingPassSubSegmentUiModel.Requested(route = "CDG - FCO", message = "Requested to the airline")
