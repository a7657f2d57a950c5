/*
 * Draws a tappable row: the model's picture at 48dp, then its title above its message.
 */
package com.caltarix.common.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModel

/**
 * The card that tells that every traveller already has the ancillary (bags, seats).
 */
@Composable
fun AllSelectedCard(model: AllSelectedViewUiModel, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // clickable comes before padding, so the 16dp padding is part of the tap area. Swapping the
    // two would shrink the tap area to the content.
    Row(modifier = modifier.clickable(onClick = onClick).padding(16.dp)) {
        // painterResource needs model.picture to be a drawable resource id. A null description
        // hides the image from screen readers, which read the two texts instead.
        Image(painter = painterResource(model.picture), contentDescription = null, modifier = Modifier.size(48.dp))
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(text = model.title)
            Text(text = model.message)
        }
    }
}
