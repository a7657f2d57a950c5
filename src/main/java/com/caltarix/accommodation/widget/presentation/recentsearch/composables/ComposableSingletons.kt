/*
 * Holds three reusable composable lambdas for the recent search widget: a grey full-width
 * placeholder row for lazy lists, a text renderer for annotated strings, and a fixed pill label.
 * Each takes its colors, sizes and text styles from BrandsTheme.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

import com.caltarix.ui.compose.BrandsTheme

// Grey placeholder row of huge height spanning the full width
internal val lambda1: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Box(
        Modifier
            .background(Color.Gray)
            .height(BrandsTheme.dimens.huge)
            .fillMaxWidth()
    )
}

/**
 * Draws the given annotated string in gray70 with the base regular body style; the caller supplies
 * any styled spans inside the string.
 */
internal val lambda2: @Composable (AnnotatedString) -> Unit = { annotatedString ->
    Text(
        text = annotatedString,
        color = BrandsTheme.colors.gray70,
        style = BrandsTheme.typography.bodyBaseRegular
    )
}

/**
 * Always shows the same "PILL" text in the small body style and gray0, since it takes no
 * arguments.
 */
internal val lambda3: @Composable () -> Unit = {
    Text(
        text = "PILL",
        color = BrandsTheme.colors.gray0,
        style = BrandsTheme.typography.bodySmallRegular
    )
}
